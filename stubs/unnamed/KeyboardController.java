// Stands in for Compose's keyboard controller on a host view: a() hides the soft keyboard.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardController implements SoftwareKeyboardController {
    public View view;

    public void a() {
        if (view == null) return;
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

// Stands in for Compose's Alignment constants: p CenterVertically, j Center, i CenterStart.
package unnamed;

import android.view.Gravity;

public final class s2 {
    public static final wc p = new wc(Gravity.CENTER_VERTICAL);
    public static final wc j = new wc(Gravity.CENTER);
    public static final wc i = new wc(Gravity.CENTER_VERTICAL | Gravity.START);
}

// Stands in for androidx.lifecycle.SavedStateViewModelFactory: what a view model needs from its
// activity (the application, the owner and the launch extras).
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class ViewModelFactory {
    public final Application application;
    public final BaseActivity owner;
    public final Bundle defaultArgs;

    public ViewModelFactory(Application application, BaseActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }
}

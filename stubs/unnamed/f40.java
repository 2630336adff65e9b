// Stands in for androidx.startup.Initializer: a component the app initializer builds, after the
// components it depends on.
package unnamed;

import android.content.Context;

import java.util.List;

public interface f40 {
    /** dependencies() */
    List<Class<?>> a();

    /** create(context) */
    Object b(Context context);
}

// Stands in for Compose's Alignment constants: p CenterVertically, j Center, i CenterStart.
package unnamed;

import android.view.Gravity;

public final class s2 {
    public static final Alignment p = new Alignment(Gravity.CENTER_VERTICAL);
    public static final Alignment j = new Alignment(Gravity.CENTER);
    public static final Alignment i = new Alignment(Gravity.CENTER_VERTICAL | Gravity.START);
}

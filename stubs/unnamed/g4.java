// Stands in for Compose's Owner (AndroidComposeView): the host view, layout nodes by id, the rect
// manager and the semantics part (P). v() asks the host view for a new layout.
package unnamed;

import android.view.View;

public class g4 {
    public View view;
    public j3 P;
    private final RectManager rectManager = new RectManager();
    private final MutableIntObjectMap layoutNodes = new MutableIntObjectMap(16);

    public void v() {
        if (view != null) view.requestLayout();
    }

    public RectManager getRectManager() {
        return rectManager;
    }

    public MutableIntObjectMap getLayoutNodes_2() {
        return layoutNodes;
    }
}

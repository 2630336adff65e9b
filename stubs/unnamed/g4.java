// Stands in for Compose's Owner (AndroidComposeView): the host view, layout nodes by id, the rect
// manager and the semantics part (P). v() asks the host view for a new layout.
package unnamed;

import android.view.View;

public class g4 {
    public View view;
    public j3 P;
    private final xs0 rectManager = new xs0();
    private final bc0 layoutNodes = new bc0(16);

    public void v() {
        if (view != null) view.requestLayout();
    }

    public xs0 getRectManager() {
        return rectManager;
    }

    public bc0 getLayoutNodes_2() {
        return layoutNodes;
    }
}

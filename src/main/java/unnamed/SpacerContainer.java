/*
 * A ViewGroup that holds one HostView child, which is added at construction and recorded in both
 * lists, and lays nothing out. Measuring always reports 0×0 and onLayout does nothing. Child
 * clipping is turned off, and a true tag is stored under inspection_slot_table_set.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import app.vpn.mobile.R;

import java.util.ArrayList;

public final class SpacerContainer extends ViewGroup {
    public final int maxItems = 5;
    public final ArrayList itemViews;
    public final ArrayList itemViewsCopy;
    public final AccountRepository itemPool;
    public int selectedIndex;

    public SpacerContainer(Context context) {
        super(context);
        this.itemViews = new ArrayList();
        this.itemViewsCopy = new ArrayList();
        this.itemPool = new AccountRepository(19);
        this.setClipChildren(false);
        HostView hostView = new HostView(context);
        this.addView(hostView);
        this.itemViews.add(hostView);
        this.itemViewsCopy.add(hostView);
        // selectedIndex starts at 1, one past the index of the single child view.
        this.selectedIndex = 1;
        this.setTag(R.id.inspection_slot_table_set, true);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    /**
     * Because this does not call super, layout requests stop here and are not passed up to the
     * parent.
     */
    @Override
    public final void requestLayout() {
    }
}

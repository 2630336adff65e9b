/*
 * A ViewGroup base that opts out of the normal layout pipeline. It measures to 0×0, lays out
 * nothing, ignores layout requests, reports zero children, and stops invalidation from going up by
 * returning null. drawChild lets subclasses draw a child onto a DrawCanvas through its native
 * canvas.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class FixedLayoutGroup extends ViewGroup {
    public FixedLayoutGroup(Context context) {
        super(context);
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    public final void drawChild(DrawCanvas canvas, View child, long drawingTime) {
        super.drawChild(CanvasAdapter.toNativeCanvas(canvas), child, drawingTime);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public int getChildCount() {
        // Zero is returned even when child views are attached.
        return 0;
    }
}

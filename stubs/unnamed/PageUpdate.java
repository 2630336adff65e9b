// Stands in for WindowInsets' Insets: four sides; combine takes the larger of each.
package unnamed;

public final class PageUpdate {
    public static final PageUpdate NONE = new PageUpdate(0, 0, 0, 0);

    public final int left, top, right, bottom;

    public PageUpdate(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static PageUpdate combine(PageUpdate a, PageUpdate b) {
        return new PageUpdate(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}

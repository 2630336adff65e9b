// Stands in for Compose's IntRect: integer bounds.
package unnamed;

public final class SiteRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SiteRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

// Stands in for Compose's boxed Color under its short name (field a). See ColorUtils.
package unnamed;

public final class oh extends ColorUtils {
    public final long a;

    public oh(long value) {
        super(value);
        this.a = value;
    }
}

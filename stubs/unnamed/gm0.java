// Stands in for kotlin.Pair under its short name; slots read as e and f. See SiteLabel.
package unnamed;

public final class gm0 extends SiteLabel {
    public final Object e, f;

    public gm0(Object first, Object second) {
        super(first, second);
        e = first;
        f = second;
    }
}

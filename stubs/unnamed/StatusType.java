// Stands in for kotlin.Pair under another name. See SiteLabel.
package unnamed;

public final class StatusType extends SiteLabel {
    public StatusType(Object first, Object second) {
        super(first, second);
    }
}

// Stands in for kotlin.Pair under another name. See SiteLabel.
package unnamed;

public final class NetworkState extends SiteLabel {
    public NetworkState(Object first, Object second) {
        super(first, second);
    }
}

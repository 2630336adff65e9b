/*
 * Records one left-out route together with the local network it overlaps.
 */
package unnamed;

/** A route of the profile that was left out because it overlaps a network of this device. */
public final class SiteCollision {
    public final String network;
    public final String site;

    public SiteCollision(String network, String site) {
        this.network = network;
        this.site = site;
    }
}

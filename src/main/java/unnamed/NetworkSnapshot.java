/*
 * The fields are typed Object, so a reader casts them back to the network, capabilities and
 * link-properties types.
 */
package unnamed;

/** One network as found by VpnNetworkTracker.currentLinkAddresses. */
public final class NetworkSnapshot {
    public final Object network;
    public final Object capabilities;
    public final Object linkProperties;

    public NetworkSnapshot(Object network, Object capabilities, Object linkProperties) {
        this.network = network;
        this.capabilities = capabilities;
        this.linkProperties = linkProperties;
    }
}

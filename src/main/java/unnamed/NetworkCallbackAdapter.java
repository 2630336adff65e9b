/*
 * Feeds ConnectivityManager callbacks into a VpnNetworkTracker's shared state. Kind 0 maintains
 * networkStates, which maps each network to a pair of capabilities and link properties. Kind 1
 * keeps activeNetwork. Every callback, of either kind, ends by calling
 * VpnNetworkTracker.updateLinkAddresses so that the tracker recomputes from the updated state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Pair;

/**
 * VpnNetworkTracker's two callbacks. Kind 0 keeps every qualifying network with its capabilities
 * and link properties; kind 1 (best matching, API 31+) names the preferred one.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public final VpnNetworkTracker tracker;
    public final int kind;

    public NetworkCallbackAdapter(VpnNetworkTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public final void onAvailable(Network network) {
        if (this.kind == 1) {
            this.tracker.activeNetwork = network;
        } else if (!this.tracker.networkStates.containsKey(network)) {
            // A network that is already known keeps its entry, so capabilities or link properties
            // that arrived first are not reset to null.
            this.tracker.networkStates.put(network, new Pair(null, null));
        }
        VpnNetworkTracker.updateLinkAddresses(this.tracker);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        if (this.kind == 0) {
            Pair old = this.tracker.networkStates.get(network);
            // Only the capabilities half is replaced: stored link properties are kept, and a
            // network not seen before gets null for them.
            this.tracker.networkStates.put(network, new Pair(capabilities, old != null ? old.getSecond() : null));
        }
        VpnNetworkTracker.updateLinkAddresses(this.tracker);
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        if (this.kind == 0) {
            Pair old = this.tracker.networkStates.get(network);
            this.tracker.networkStates.put(network, new Pair(old != null ? old.getFirst() : null, linkProperties));
        }
        VpnNetworkTracker.updateLinkAddresses(this.tracker);
    }

    @Override
    public final void onLost(Network network) {
        if (this.kind == 1) {
            // Cleared only when the lost network is the current one, so losing an older network
            // leaves a newer choice in place.
            if (network.equals(this.tracker.activeNetwork)) this.tracker.activeNetwork = null;
        } else {
            this.tracker.networkStates.remove(network);
        }
        VpnNetworkTracker.updateLinkAddresses(this.tracker);
    }
}

/*
 * Works out the IPv4 addresses of the underlying non-VPN internet network for TunnelService and
 * reports them to a ConnectionListener. networkStates maps each known network to a pair of its
 * capabilities and link properties. updateLinkAddresses prefers activeNetwork while it is still
 * known, otherwise takes the candidate with the lowest transport rank, and notifies the listener
 * only when the address list changes. currentLinkAddresses makes a one-off synchronous query of
 * all networks using the same filter and ranking, without touching the tracker's state.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import app.vpn.mobile.vpn.TunnelService;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class VpnNetworkTracker {
    public final ConnectionListener listener;
    public final ConnectivityManager connectivity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Keeps insertion order, so when ranks tie, the earliest-added network wins in
     * updateLinkAddresses.
     */
    public final LinkedHashMap<Network, Pair> networkStates = new LinkedHashMap<>();
    /**
     * Matches networks that offer internet and are not VPNs, so any VPN network is excluded.
     */
    public final NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build();
    public final NetworkCallbackAdapter callback = new NetworkCallbackAdapter(this, 0);
    public final NetworkCallbackAdapter bestMatchingCallback = new NetworkCallbackAdapter(this, 1);
    /**
     * Preferred network. updateLinkAddresses skips it while it is missing from networkStates but
     * leaves the field unchanged.
     */
    public Network activeNetwork;
    /**
     * The last list sent to the listener, null at first. Because a null result equals this initial
     * value, the first callback only comes with a non-null list.
     */
    public List<String> linkAddresses;
    public boolean tracking;

    public VpnNetworkTracker(
            TunnelService vpnService,
            ConnectionListener listener
    ) {
        this.listener = listener;
        this.connectivity = vpnService.getSystemService(ConnectivityManager.class);
    }

    /**
     * Static and takes the tracker explicitly. It recomputes the chosen network's IPv4 list and
     * calls onAddressesChanged only when the list differs from the last one sent.
     */
    public static final void updateLinkAddresses(VpnNetworkTracker vpnNetworkTracker) {
        LinkedHashMap<Network, Pair> networkStates = vpnNetworkTracker.networkStates;
        Network activeNetwork = vpnNetworkTracker.activeNetwork;
        List<String> addresses = null;

        // A preferred network that has left networkStates is dropped for this pass only.
        if (activeNetwork != null && !networkStates.containsKey(activeNetwork)) {
            activeNetwork = null;
        }

        if (activeNetwork == null) {
            // Fall back to the known network with the most preferred transport
            ArrayList<Map.Entry<Network, Pair>> candidates = new ArrayList<>();

            for (Map.Entry<Network, Pair> element : networkStates.entrySet()) {
                // Networks whose capabilities are still null are not candidates.
                if (element.getValue().getFirst() != null) {
                    candidates.add(element);
                }
            }

            Iterator<Map.Entry<Network, Pair>> iterator = candidates.iterator();
            Map.Entry<Network, Pair> best = null;

            if (iterator.hasNext()) {
                best = iterator.next();

                if (iterator.hasNext()) {
                    int bestRank = transportRank((NetworkCapabilities) best.getValue().getFirst());

                    do {
                        Map.Entry<Network, Pair> candidate = iterator.next();
                        int candidateRank = transportRank((NetworkCapabilities) candidate.getValue().getFirst());

                        // Only a strictly lower rank replaces the current best, so ties keep the
                        // earlier entry. For example, ranks 2, 1, 1 select the second network.
                        if (bestRank > candidateRank) {
                            best = candidate;
                            bestRank = candidateRank;
                        }
                    } while (iterator.hasNext());
                }
            }

            activeNetwork = best != null ? best.getKey() : null;
        }

        if (activeNetwork != null) {
            Pair siteLabel = networkStates.get(activeNetwork);
            // If the chosen network's link properties are not known yet, it returns without
            // changing linkAddresses, so the listener keeps its last list instead of getting an
            // empty one.
            if ((siteLabel != null ? (LinkProperties) siteLabel.getSecond() : null) == null) {
                return;
            }
        }

        // With no network chosen, addresses stays null and is compared with the last list like any
        // other value.
        if (activeNetwork != null) {
            Pair siteLabel = networkStates.get(activeNetwork);
            addresses = extractIpv4Addresses(siteLabel != null ? (LinkProperties) siteLabel.getSecond() : null);
        }

        // areEqual is a null-safe equals, and List equality compares elements, so the same
        // addresses in a new list object cause no callback.
        if (!Intrinsics.areEqual(addresses, vpnNetworkTracker.linkAddresses)) {
            vpnNetworkTracker.linkAddresses = addresses;
            vpnNetworkTracker.listener.onAddressesChanged(addresses);
        }
    }

    /**
     * Returns the IPv4 link addresses as "address/prefix" strings sorted as text. It returns an
     * empty list when the properties or their address list are null.
     */
    public static List extractIpv4Addresses(LinkProperties linkProperties) {
        if (linkProperties != null) {
            List<LinkAddress> iterable = linkProperties.getLinkAddresses();

            if (iterable != null) {
                ArrayList<LinkAddress> ipv4Addresses = new ArrayList<>();

                for (LinkAddress linkAddress : iterable) {
                    // IPv6 and other non-IPv4 addresses are dropped.
                    if (linkAddress.getAddress() instanceof Inet4Address) {
                        ipv4Addresses.add(linkAddress);
                    }
                }

                ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ipv4Addresses, 10));

                for (LinkAddress linkAddress : ipv4Addresses) {
                    // An address A with prefix 24 becomes "A/24".
                    destination.add(linkAddress.getAddress().getHostAddress() + "/" + linkAddress.getPrefixLength());
                }

                // Zero or one entry needs no sorting, and toList returns it as a list.
                if (destination.size() <= 1) {
                    return CollectionsKt.toList(destination);
                }

                Comparable[] array = destination.toArray(new Comparable[0]);
                if (array.length > 1) {
                    // The strings sort by character, not numerically, so a last octet of 10 sorts
                    // before 9.
                    Arrays.sort(array);
                }

                // Arrays.asList returns a fixed-size view over the sorted array.
                return Arrays.asList(array);
            }
        }

        return EmptyList.INSTANCE;
    }

    /**
     * Lower ranks are preferred: transport 3 ranks 0, transport 1 ranks 1, transport 0 ranks 2,
     * and anything else ranks 3. The checks run in that order, so a network with several
     * transports gets its best rank.
     */
    public static int transportRank(NetworkCapabilities networkCapabilities) {
        if (networkCapabilities.hasTransport(3)) return 0;
        if (networkCapabilities.hasTransport(1)) return 1;
        if (networkCapabilities.hasTransport(0)) return 2;

        return 3;
    }

    /**
     * Takes a synchronous snapshot of every network and keeps those with internet that are not
     * VPNs. It picks the lowest transport rank, with the earliest network winning ties, and
     * returns that network's IPv4 list.
     */
    public final List currentLinkAddresses() {
        final ConnectivityManager connectivityManager = this.connectivity;
        final Network[] allNetworks = connectivityManager.getAllNetworks();
        allNetworks.getClass();
        final ArrayList<NetworkSnapshot> list = new ArrayList<>();

        for (final Network network : allNetworks) {
            NetworkSnapshot networkSnapshot = null;
            // A network whose capabilities come back null is skipped.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

            if (networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)) {
                networkSnapshot = new NetworkSnapshot(network, networkCapabilities,
                        connectivityManager.getLinkProperties(network));
            }

            if (networkSnapshot != null) {
                list.add(networkSnapshot);
            }
        }

        final Iterator<NetworkSnapshot> iterator = list.iterator();
        NetworkSnapshot best = null;

        if (iterator.hasNext()) {
            best = iterator.next();

            if (iterator.hasNext()) {
                int bestRank = transportRank((NetworkCapabilities) best.capabilities);

                do {
                    NetworkSnapshot candidate = iterator.next();
                    int candidateRank = transportRank((NetworkCapabilities) candidate.capabilities);

                    if (bestRank > candidateRank) {
                        best = candidate;
                        bestRank = candidateRank;
                    }
                } while (iterator.hasNext());
            }
        }

        if (best == null) {
            // Returning null instead of an empty list tells "no qualifying network" apart from a
            // network with no IPv4 addresses.
            return null;
        }
        return extractIpv4Addresses((LinkProperties) best.linkProperties);
    }
}

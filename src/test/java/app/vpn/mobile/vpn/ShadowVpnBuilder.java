/*
 * Robolectric shadow for VpnService.Builder that ignores addresses, records routes and DNS servers
 * in static lists for tests to read, and makes establish either refuse or hand out a numbered
 * descriptor.
 */
package app.vpn.mobile.vpn;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the system's VPN service behind VpnService.Builder (the JVM lacks the address
 * parser it uses): keeps the routes and DNS servers, and establish gives a descriptor only with
 * VPN consent.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    public static final List<String> routes = new ArrayList<>();
    public static final List<String> dnsServers = new ArrayList<>();
    /**
     * Incremented before use, so the first establish hands out 101 and the next 102.
     */
    static int lastFd = 100;

    @RealObject
    VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return builder;
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        routes.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws Exception {
        // A non-null prepare intent means consent is still needed, and returning null is how the
        // code under test sees establish refused.
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) return null;
        // The tun descriptor is handed over by number; the JVM keeps real numbers out of reach.
        int fd = ++lastFd;
        // The pipe end only gives the wrapper a descriptor to hold, while detachFd returns the
        // counter value instead of the pipe's own number.
        return new ParcelFileDescriptor(ParcelFileDescriptor.createPipe()[0]) {
            @Override
            public int detachFd() {
                return fd;
            }
        };
    }
}

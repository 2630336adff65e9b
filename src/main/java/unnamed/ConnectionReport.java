/*
 * Immutable snapshot of the tunnel: its state, failure, sites and counters. The public constructor
 * builds a fresh report whose defaults are chosen by a mask. copy derives a new report that
 * changes only the state, problem, sites, one flag and the profile id, and keeps the rest.
 * isFirstRun is always computed from profileId, so it never needs to be set.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The live connection report TunnelService publishes and the screens read. The int mask of the
 * constructor marks the fields left at their default (bit n = field n in declaration order); the
 * mask of copy marks the fields kept from the original.
 */
public final class ConnectionReport {
    public final ConnectionState state;
    /** Why the last connect failed, or null. */
    public final ErrorState problem;
    public final List sites;
    /** SiteCollision rows: routes dropped because they overlap a local network. */
    public final List collisions;
    /** The system runs this app as always-on VPN, so the user cannot switch it off here. */
    public final boolean alwaysOn;
    public final boolean directPathsOff;
    /** Tunnel address of the device, "" when none. */
    public final String detail;
    public final Long handshakeAgeSec;
    public final long rxBytes;
    public final long txBytes;
    /** The tunnel failed but is retried while the user wants the VPN on. */
    public final boolean needsRetry;
    public final String profileId;
    /** No profile is stored or selected. */
    public final boolean isFirstRun;

    private ConnectionReport(ConnectionState state, ErrorState problem, List sites, List collisions,
            boolean alwaysOn, boolean directPathsOff, String detail, Long handshakeAgeSec, long rxBytes,
            long txBytes, boolean needsRetry, String profileId) {
        this.state = state;
        this.problem = problem;
        this.sites = sites;
        this.collisions = collisions;
        this.alwaysOn = alwaysOn;
        this.directPathsOff = directPathsOff;
        this.detail = detail;
        this.handshakeAgeSec = handshakeAgeSec;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.needsRetry = needsRetry;
        this.profileId = profileId;
        // Both a null and an empty profile id count as a first run.
        this.isFirstRun = profileId == null || profileId.isEmpty();
    }

    /**
     * Bits 16 and 1024 have no effect here, because alwaysOn and needsRetry always start false.
     */
    public ConnectionReport(ConnectionState state, ErrorState problem, List sites, List collisions,
            boolean directPathsOff, String detail, Long handshakeAgeSec, long rxBytes, long txBytes,
            String profileId, int mask) {
        // Example: mask 4094 sets every default bit except bit 0 and keeps only state; the report
        // then has no problem, empty lists, "" detail, zero counters and profile id "", so
        // isFirstRun is true.
        this((mask & 1) != 0 ? ConnectionState.DISCONNECTED : state,
                (mask & 2) != 0 ? null : problem,
                (mask & 4) != 0 ? Collections.emptyList() : sites,
                (mask & 8) != 0 ? Collections.emptyList() : collisions,
                false,
                (mask & 32) != 0 ? false : directPathsOff,
                (mask & 64) != 0 ? "" : detail,
                (mask & 128) != 0 ? null : handshakeAgeSec,
                (mask & 256) != 0 ? 0L : rxBytes,
                (mask & 512) != 0 ? 0L : txBytes,
                false,
                (mask & 2048) != 0 ? "" : profileId);
    }

    /** The flag replaces alwaysOn when bit 4 is clear and needsRetry when bit 10 is clear. */
    public static ConnectionReport copy(ConnectionReport self, ConnectionState state, ErrorState problem,
            List sites, boolean flag, String profileId, int mask) {
        // Collisions, directPathsOff, detail, handshake age and both byte counters always come
        // from self. With flag true and mask 2071 (bits 0, 1, 2, 4 and 11) only needsRetry becomes
        // true; mask 3079 changes only alwaysOn.
        return new ConnectionReport(
                (mask & 1) != 0 ? self.state : state,
                (mask & 2) != 0 ? self.problem : problem,
                (mask & 4) != 0 ? self.sites : sites,
                self.collisions,
                (mask & 16) != 0 ? self.alwaysOn : flag,
                self.directPathsOff,
                self.detail,
                self.handshakeAgeSec,
                self.rxBytes,
                self.txBytes,
                (mask & 1024) != 0 ? self.needsRetry : flag,
                (mask & 2048) != 0 ? self.profileId : profileId);
    }

    public static ConnectionReport copyOf(ConnectionReport self, ConnectionState state, ErrorState problem,
            List sites, boolean flag, String profileId, int mask) {
        // Forwards unchanged to copy with the same mask.
        return copy(self, state, problem, sites, flag, profileId, mask);
    }

    /** Sites for the "n sites reachable" line. */
    public int entryCount() {
        // Counts every site, including those without a path.
        return sites.size();
    }

    /** Name of the first site that has a path, for the detail line while connected. */
    public String headline() {
        SiteEntry site = firstWithPath();
        // Gives "" when no site has a path, so the detail line can be empty while connected.
        return site == null ? "" : site.name;
    }

    /** Path of that site ("direct" or "relay"). */
    public String subline() {
        SiteEntry site = firstWithPath();
        return site == null ? "" : site.path;
    }

    private SiteEntry firstWithPath() {
        for (Object it : sites) {
            // Any non-empty path counts and the first in list order wins; every element must be a
            // SiteEntry, or the cast fails.
            if (((SiteEntry) it).path.length() > 0) return (SiteEntry) it;
        }
        return null;
    }
}

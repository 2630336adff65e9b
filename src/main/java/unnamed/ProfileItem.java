/*
 * Holds, as fixed fields, what the screens read about one stored profile. The whole item is passed
 * around: ProfileSummary shows its label, host, username and status; ProfileClickHandler and
 * ProfileActions use its id for account and worker calls.
 */
package unnamed;

/**
 * One stored profile as the screens show it. host is the server without its scheme, status the
 * core's one-line state text, current whether it is the selected profile.
 */
public final class ProfileItem {
    public final String id;
    public final String label;
    public final String typed;
    public final String server;
    public final String host;
    public final String username;
    public final String status;
    public final int lastSites;
    public final long lastConnectedAt;
    public final boolean current;

    public ProfileItem(String id, String label, String typed, String server, String host, String username,
            String status, int lastSites, long lastConnectedAt, boolean current) {
        this.id = id;
        this.label = label;
        this.typed = typed;
        this.server = server;
        this.host = host;
        this.username = username;
        this.status = status;
        this.lastSites = lastSites;
        this.lastConnectedAt = lastConnectedAt;
        this.current = current;
    }
}

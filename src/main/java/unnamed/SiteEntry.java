/*
 * Holds one site's display row, with its network texts and its live reach state.
 */
package unnamed;

import java.util.List;

/** One site of the client profile: its networks (paths) and how it is reached now (path). */
public final class SiteEntry {
    public final String siteId;
    public final String name;
    public final String region;
    /**
     * SiteParser fills this with network strings; it is empty when the site lists none.
     */
    public final List paths;
    /** "direct", "relay", "waiting" or "". */
    public final String path;

    public SiteEntry(String siteId, String name, String region, List paths, String path) {
        this.siteId = siteId;
        this.name = name;
        this.region = region;
        this.paths = paths;
        this.path = path;
    }
}

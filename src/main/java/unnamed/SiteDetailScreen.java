/*
 * Stack entry for one site's detail page, keyed by site id.
 */
package unnamed;

/** One site of the live report. */
public final class SiteDetailScreen extends ScreenState {
    public final String siteId;

    public SiteDetailScreen(String siteId) {
        this.siteId = siteId;
    }
}

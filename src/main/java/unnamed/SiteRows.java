/*
 * Draws one clickable site row of the home card. The row shows the site's name, then an optional
 * second line built from the region and the path in words. onClick is attached to the row's
 * modifier.
 */
package unnamed;

import app.vpn.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of the home card's site list: the site's name, then its region and how it is reached now.
 * Clicking the row runs onClick (the site's detail page).
 */
public final class SiteRows {
    public static final void render(SiteEntry site, Function0 onClick, Composer $composer, int $changed) {
        $composer.X(-1594722466);
        Modifier row = s4.s(s4.J(t21.a, 12.0F, 10.0F), true, null, onClick, 0);
        UiComponents.Layout(row, ag.v($composer), (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.Text(site.name, UiComponents.theme(composer).k, composer);
            String path = pathText(site, composer);
            // The dot separator appears only when both parts are non-empty. Region "EU" with path
            // "Relay" gives "EU · Relay"; region "" with path "Relay" gives "Relay"; both empty
            // give "".
            String where = site.region.length() > 0 && path.length() > 0 ? site.region + " · " + path : site.region + path;
            // The second line is left out when the site has neither a region nor a path.
            if (where.length() > 0) {
                composer.W(1030962395);
                UiComponents.Text(where, UiComponents.theme(composer).l, composer);
                composer.q(false);
            } else {
                composer.W(1031002587);
                composer.q(false);
            }
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // "direct", "relay" and "waiting" in words; anything else gives "".
    static String pathText(SiteEntry site, Composer $composer) {
        // Matches the raw path word; the returned text comes from string resources, so it follows
        // the app's language.
        switch (site.path) {
            case "direct":
                return UiComponents.text(R.string.path_direct, $composer);
            case "relay":
                return UiComponents.text(R.string.path_relay, $composer);
            case "waiting":
                return UiComponents.text(R.string.path_waiting, $composer);
            default:
                return "";
        }
    }
}

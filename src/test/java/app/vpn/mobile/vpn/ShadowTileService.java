/*
 * Robolectric shadow for TileService that makes the PendingIntent form of startActivityAndCollapse
 * launch the intent wrapped in that PendingIntent, so a tile tap can open an activity in tests.
 */
package app.vpn.mobile.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stands in for the system's tile host behind TileService (nothing binds the service here): the
 * PendingIntent form of startActivityAndCollapse starts its activity, as the host does.
 */
@Implements(TileService.class)
public class ShadowTileService extends org.robolectric.shadows.ShadowTileService {
    @RealObject
    TileService service;

    @Implementation(minSdk = 34)
    protected void startActivityAndCollapse(PendingIntent pendingIntent) {
        // Unwraps the saved Intent and starts it through the real service object. This applies
        // from API 34, where the overload exists.
        service.startActivity(shadowOf(pendingIntent).getSavedIntent());
    }
}

/*
 * Forwards a tile request to StatusBarManager with the fixed label "VPN".
 */
package unnamed;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.graphics.drawable.Icon;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** Asks the system (API 33+) to offer the quick-settings tile to the user. */
public final class TileRequestHelper {
    private TileRequestHelper() {
    }

    public static void requestAddTile(StatusBarManager manager, ComponentName tile, Icon icon, Executor executor,
            Consumer<Integer> callback) {
        // requestAddTileService exists only from API 33, so callers must check the level first;
        // the callback receives the system's result code on executor.
        manager.requestAddTileService(tile, "VPN", icon, executor, callback);
    }
}

/*
 * Casts each accepted value to Integer and reads MainActivity.stateCode, keeping neither result.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import java.util.function.Consumer;

public final class MainActivityIntConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Integer it = (Integer) obj;
        int statusCode = MainActivity.stateCode;
    }
}

// Stands in for Compose runtime entry points under this name: state factories and the node setters.
package unnamed;

public final class StateFactory {
    // mutableStateOf
    public static ObservableState create(Object value) {
        return new ObservableState(value);
    }

    public static ObservableState createState(Object value) {
        return new ObservableState(value);
    }

    // derivedStateOf
    public static ComputedValue derived(kotlin.jvm.functions.Function0 calculation) {
        return new ComputedValue(calculation);
    }

    // Updater.set: the key is not read; the value's type says what it sets (see Composer.set).
    public static void set(Object key, Composer composer, Object value) {
        composer.set(value);
    }

    // Updater.reconcile: nothing to do for a view.
    public static void setDefault(Composer composer, Object key) {
    }

    public static void apply(Composer composer, Object key) {
    }

    // The app's own members under this name: the quick-settings tile is asked to
    // refresh its state.
    public static void notifyChanged(android.content.Context context) {
        try {
            android.service.quicksettings.TileService.requestListeningState(context,
                    new android.content.ComponentName(context, "app.vpn.mobile.vpn.QsTile"));
        } catch (Throwable ignored) {
            // No status bar to ask.
        }
    }

    // The body of a plain HTTP/1.x response with status 200 (the path hub's reply); null otherwise.
    public static String responseBody(byte[] response) {
        String text = new String(response, java.nio.charset.StandardCharsets.UTF_8);
        int end = text.indexOf("\r\n\r\n");
        String[] status = text.split(" ", 3);
        if (end < 0 || status.length < 2 || !status[0].startsWith("HTTP/1.") || !status[1].equals("200")) return null;
        return text.substring(end + 4);
    }
}

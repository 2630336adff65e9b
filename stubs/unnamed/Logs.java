// Stands in for the error log of Compose's checks: the message goes to the Android log.
package unnamed;

public final class Logs {
    public static void error(String message) {
        android.util.Log.e("Compose", message);
    }
}

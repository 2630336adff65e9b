/*
 * Decides whether a published dotted version is newer than the built-in APP_VERSION by comparing
 * their numeric parts from left to right.
 */
package unnamed;

/** Compares a published version with this app's. */
public final class UpdateChecks {
    public static final String APP_VERSION = "0.9.3";

    private UpdateChecks() {
    }

    /** True when the version is newer than the app's, compared number by number ("1.10" > "1.9"). */
    public static boolean isAvailable(String version) {
        String[] published = version.split("\\.");
        String[] own = APP_VERSION.split("\\.");
        for (int i = 0; i < Math.max(published.length, own.length); i++) {
            int a = i < published.length ? number(published[i]) : 0;
            int b = i < own.length ? number(own[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    /**
     * A part that does not parse counts as 0, and that covers text such as "3-beta", an empty part
     * or a number too large for int. A malformed version therefore never throws.
     */
    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

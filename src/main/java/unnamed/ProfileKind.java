/*
 * Lists the app's own failure kinds that PresetProfileType carries.
 */
package unnamed;

/** The app's own failure kinds. The diagnostic report prints them in lower case. */
public enum ProfileKind {
    PROFILE,
    PERMISSION,
    NO_KEY,
    TUNNEL,
    UNREACHABLE,
    TLS,
    HUB_SILENT
}

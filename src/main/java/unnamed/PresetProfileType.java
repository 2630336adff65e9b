/*
 * Carries one ProfileKind and optional detail text as an ErrorState.
 */
package unnamed;

/** A failure of one of the app's own kinds; detail is extra text such as why a host was unreachable. */
public class PresetProfileType extends ErrorState {
    public final ProfileKind kind;
    public final String detail;

    /**
     * Leaves detail null.
     */
    public PresetProfileType(ProfileKind kind) {
        this(kind, null);
    }

    public PresetProfileType(ProfileKind kind, String detail) {
        this.kind = kind;
        this.detail = detail;
    }
}

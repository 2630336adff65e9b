/*
 * Decides on the error's type and kind alone; a null or any CustomProfileType gives false.
 */
package unnamed;

/** Which connect failures are retried while the user wants the VPN on. */
public final class ErrorPolicy {

    /** Only an unreachable server passes; the server's own answers need the user. */
    public static boolean isRetryable(ErrorState error) {
        return error instanceof PresetProfileType && ((PresetProfileType) error).kind == ProfileKind.UNREACHABLE;
    }
}

/*
 * Adds no behaviour: both constructors pass straight to PresetProfileType, with or without a
 * detail.
 */
package unnamed;

/** The name the account code builds a PresetProfileType under. */
public final class ErrorPayload extends PresetProfileType {
    public ErrorPayload(ProfileKind kind) {
        super(kind);
    }

    public ErrorPayload(ProfileKind kind, String detail) {
        super(kind, detail);
    }
}

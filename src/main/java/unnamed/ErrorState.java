package unnamed;

/**
 * Why a sign-in, account load or connect failed: a PresetProfileType (the app's own kinds) or a
 * CustomProfileType (a kind the server sent). ContextHelpers.describeError turns it into text.
 */
public abstract class ErrorState {
}

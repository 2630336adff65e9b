/*
 * A single shared step; INSTANCE and LOADING are the same object, so either one matches by
 * identity.
 */
package unnamed;

/** The server wants a new password before the account can be loaded. */
public final class LoadingState extends AccountLoadStep {
    public static final LoadingState INSTANCE = new LoadingState();
    public static final LoadingState LOADING = INSTANCE;

    private LoadingState() {
    }
}

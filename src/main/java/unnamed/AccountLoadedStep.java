/*
 * Singleton success outcome of loading an account; the private constructor keeps instance unique.
 */
package unnamed;

/** The account loaded and the client profile is saved. */
public final class AccountLoadedStep extends AccountLoadStep {
    public static final AccountLoadedStep instance = new AccountLoadedStep();

    private AccountLoadedStep() {
    }
}

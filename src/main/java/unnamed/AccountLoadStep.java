package unnamed;

/** Outcome of loading an account: AccountLoadedStep, LoadingState or ResultWrapper. */
public abstract class AccountLoadStep {
}

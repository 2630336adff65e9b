/*
 * Runs one account action away from the UI thread, then hands the resulting step to the activity
 * on its UI thread through UiUpdate. Mode 0 signs in the stored profile named by key, using secret
 * as the password. Any other mode posts a password change for the current profile, with key as the
 * current password and secret as the new one. Both branches read the activity's account and its
 * ProfileStore. In both, the step comes either from the account or from a ResultWrapper around an
 * error state.
 */
package unnamed;

import app.vpn.mobile.ui.MainActivity;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTask implements Runnable {

    /**
     * 0 selects the sign-in branch; every other value falls through to the password change.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * A profile id in mode 0, the current password in every other mode.
     */
    public final String key;
    /**
     * The password to sign in with in mode 0, the new password otherwise.
     */
    public final String secret;

    public PasswordTask(MainActivity activity, String key, String secret, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.key = key;
        this.secret = secret;
    }

    @Override
    public final void run() {
        try {
            int mode = this.mode;
            String secret = this.secret;
            String key = this.key;
            MainActivity activity = this.activity;
            switch (mode) {
                case 0: {
                    // account is a late-initialised property; reading it before it is set throws
                    // here instead of failing later on null.
                    MultiWrapper account = activity.account;
                    if (account == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    // Throws a NullPointerException at once when no password was given.
                    secret.getClass();
                    ProfileStore profiles = (ProfileStore) account.value;
                    JSONObject object = profiles.findProfile(key);
                    AccountLoadStep next;
                    // A key with no stored profile yields a PROFILE preset step without any
                    // network call.
                    if (object == null) {
                        PresetProfileType payload = new PresetProfileType(ProfileKind.PROFILE);
                        next = new ResultWrapper(payload);
                    } else {
                        AccountRepository repository = account.createClient(key);
                        String username = object.optString("username");
                        username.getClass();
                        ApiResult result = repository.signIn(username, secret);
                        // Any result that is not an ApiError becomes an error state, mapped with
                        // the profile's "typed" field.
                        if (!(result instanceof ApiError)) {
                            String loginHash = object.optString("typed");
                            loginHash.getClass();
                            ErrorState error = account.mapError(result, loginHash);
                            next = new ResultWrapper(error);
                        } else {
                            // An ApiError body is read as the session: its token is stored for
                            // this key, and the profile is updated from the same body before the
                            // next step is chosen.
                            JSONObject body = ((ApiError) result).body;
                            String token = body.optString("token");
                            profiles.saveSession(key, token);
                            profiles.updateProfile(key, new ClientUpdater(2, body, account));
                            // When the body sets must_change_password the step is LOADING;
                            // otherwise the account loads the key and registers.
                            next = body.optBoolean("must_change_password") ? LoadingState.LOADING : account.loadKeyAndRegister(key);
                        }
                    }
                    activity.runOnUiThread(new UiUpdate(activity, next, 1));
                    return;
                }
                default: {
                    MultiWrapper account = activity.account;
                    if (account == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    key.getClass();
                    secret.getClass();
                    ProfileStore profiles = (ProfileStore) account.value;
                    // The id is read once and used for the client, the error mapping and the
                    // follow-up load.
                    String id = profiles.getCurrentId();
                    AccountRepository repository = account.createClient(id);
                    String path = "/v1/client/password";
                    // JSONObject.put declares a checked exception; the catch at the end passes it
                    // on unchanged.
                    ApiResult result = repository.request("POST", path, new JSONObject().put("current_password", key).put("new_password", secret), true);
                    AccountLoadStep next;
                    // An ApiError result updates the current profile with MultiAction 13 and goes
                    // on to loading the key; anything else becomes an error step.
                    if (result instanceof ApiError) {
                        MultiAction updater = new MultiAction(13);
                        profiles.updateProfile(profiles.getCurrentId(), updater);
                        next = account.loadKeyAndRegister(id);
                    } else {
                        ErrorState error = account.handleResponseError(result, id);
                        next = new ResultWrapper(error);
                    }
                    activity.runOnUiThread(new UiUpdate(activity, next, 0));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves run as it is, so no UiUpdate is
            // posted when a step fails.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds five Runnable bodies, one of which is chosen by kind. Each body casts the three stored
 * objects to its own types. Kind 0 starts an action mode, and kind 1 hands an executor to a font
 * loader and starts loading. Kinds 2 and 3 apply results to MainActivity. Any other kind runs a
 * profile-deletion plan built by Core and posts the outcome to the UI thread. Any Throwable raised
 * in run leaves it unchanged through rethrow.
 */
package unnamed;

import android.view.ActionMode;

import app.vpn.mobile.R;

import app.vpn.mobile.core.Core;
import app.vpn.mobile.ui.MainActivity;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several small actions, selected by `kind`, on the three stored arguments.
public final class MultiActionRunnable implements Runnable {
    /**
     * Values 0 to 3 each have their own case, and every other value, negatives included, runs the
     * default deletion case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The constructor takes kind last, although it is the first field.
     */
    public MultiActionRunnable(Object first, Object second, Object third, int kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; }

    @Override
    public void run() {
        try {
        switch (kind) {
            case 0: {
                ActionModeHost activity = (ActionModeHost) first;
                ActionModeSpec effect = (ActionModeSpec) second;
                ActionModeSession session = (ActionModeSession) third;
                    // Mode type 1 is ActionMode.TYPE_FLOATING; the callback wraps the given spec.
                    ActionMode actionMode = activity.view.startActionMode(new ActionModeCallback(effect), 1);

                    Intrinsics.areEqual(activity.activeMode, actionMode);

                    // A null result means the view started no action mode, so the session is
                    // closed and does not stay open with no mode behind it.
                    if (actionMode == null) {
                        session.close();
                    }

                return;
            }
            case 1: {
                FontLoaderSetup activity = (FontLoaderSetup) first;
                LoadCallback callback = (LoadCallback) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;

                    // Every failure here goes to the same catch, including the missing-provider
                    // case thrown below: the callback is told and the executor is shut down.
                    try {
                        FontRequestConfig helper = Preconditions.fontConfigFor(activity.context);

                        if (helper == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }

                        // The executor is stored under the loader's lock before load is called, so
                        // the load starts with this executor already set.
                        synchronized (helper.loader.lock) {
                            helper.loader.executor = executor;
                        }

                        helper.loader.load(new ExecutorLoadCallback(callback, executor));
                    } catch (Throwable t) {
                        callback.onFailed(t);
                        executor.shutdown();
                    }

                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) first;
                Step result = (Step) second;
                ProfileItem profile = (ProfileItem) third;

            // For every result type, loading is cleared and the refresh count goes up by one
            // before the result is examined.
            activity.setLoading(false);
            activity.setRefreshCount(activity.getRefreshCount() + 1);
            if (result instanceof Success) {
                ProfileStore store = activity.store;
                // A store that was never set throws UninitializedPropertyAccessException naming
                // "store"; the throw null after it is never reached.
                if (store == null) { Intrinsics.throwUninitializedPropertyAccessException("store"); throw null; }
                JSONObject p = store.findProfile(profile.id);
                Success ct = (Success) result;
                String msg;
                // With oldKept set, the message takes workspace and username from the result
                // itself. Otherwise it reads them from the stored profile, and a missing profile
                // gives "" for both fields before the server is resolved.
                if (ct.oldKept)
                    msg = activity.getString(R.string.edit_saved_kept, ct.workspace, ct.username);
                else {
                    String name = (p != null) ? p.optString("username") : null;
                    if (name == null) name = "";
                    // An account that was never set throws here, before the server name is
                    // resolved.
                    if (activity.account == null) { Intrinsics.throwUninitializedPropertyAccessException("account"); throw null; }
                    String rawServer = (p != null) ? p.optString("server") : null;
                    if (rawServer == null) rawServer = "";
                    String server = MultiWrapper.resolveWorkspace(rawServer);
                    msg = activity.getString(R.string.edit_saved, name, server);
                }
                activity.notice.setValue(msg);
                activity.resetScreen(activity.initialScreen());
            } else if (result instanceof MustChangePassword) {
                activity.resetScreen(ChangePasswordScreen.INSTANCE);
            } else if (result instanceof Conflict) {
                activity.setStatusText(StatusMessages.fromError(activity, ((Conflict) result).error));
            } else if (result instanceof Failure) {
                activity.setStatusText(ContextHelpers.describeError(ContextHelpers.localize(activity), ((Failure) result).message));
            } else {
                // Only Success, MustChangePassword, Conflict and Failure are handled; any other
                // Step throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }

                return;
            }
            case 3: {
                MainActivity activity = (MainActivity) first;
                ErrorInfo error = (ErrorInfo) second;
                AccountLoadStep event = (AccountLoadStep) third;

            activity.setLoading(false);
            ProfileStore form = activity.form;
            ((MutableState) form.third).setValue("");
            activity.setRefreshCount(activity.getRefreshCount() + 1);
            // A non-null error only updates the status text; the event reaches onEvent only when
            // error is null.
            if (error != null) {
                activity.setStatusText(StatusMessages.fromError(activity, error));
            } else {
                activity.onEvent(event);
            }

                return;
            }
            default: {
                MainActivity activity = (MainActivity) first;
                ProfileItem profile = (ProfileItem) second;
                String password = (String) third;

            MultiWrapper account = activity.account;
            if (account == null) { Intrinsics.throwUninitializedPropertyAccessException("account"); throw null; }
            String id = profile.id;
            // This is the outcome when there is no stored profile or the whole plan finishes. It
            // is also the outcome a delete step must return for the plan to go on.
            DeleteOutcome result = ConnectedAction.instance;
            ProfileStore store = (ProfileStore) account.value;
            JSONObject p = store.findProfile(id);
            if (p != null) {
                // Core builds the plan from whether a VPN key is stored for this profile.
                JSONObject request = new JSONObject().put("has_key", store.hasVpnKey(id));
                Object plan;
                try {
                    plan = new JSONObject(Core.profiles("signin_delete_plan", request.toString()));
                } catch (Throwable e) {
                    plan = new Result.Failure(e);
                }
                // A failed Core call or unparsable reply becomes {"err":"core"}. That object has
                // no "ok" array, so steps is empty and n is 0. The loop then skips straight to
                // removeProfile, and the profile is removed with ConnectedAction as the outcome.
                if (ResultChecks.exceptionOrNull(plan) != null) {
                    plan = new JSONObject().put("err", "core");
                }
                JSONArray steps = ((JSONObject) plan).optJSONArray("ok");
                if (steps == null) steps = new JSONArray();
                int n = steps.length();
                int i = 0;
                // Runs the plan's steps in order; a finished plan or "forget" removes the profile.
                planLoop:
                while (true) {
                    if (i < n) {
                        String step = steps.getString(i);
                        // A null entry is skipped without ending the plan.
                        if (step == null) { i++; continue; }
                        // The hash only picks a case; equals then confirms the name, so an unknown
                        // step or a colliding name just moves to the next step.
                        switch (step.hashCode()) {
                            case 103149417:
                                if (step.equals("login")) {
                                    AccountRepository client = account.createClient(id);
                                    String string = p.optString("username");
                                    ApiResult response = client.signIn(string, password);
                                    // A response that is not an ApiError ends the plan with a
                                    // NoticeAction built from the mapped error. An ApiError
                                    // response has its body's token saved as the session, and the
                                    // plan goes on.
                                    if (!(response instanceof ApiError)) {
                                        String string3 = p.optString("typed");
                                        ErrorState state = account.mapError(response, string3);
                                        result = new NoticeAction(state);
                                        break planLoop;
                                    }
                                    store.saveSession(id, ((ApiError) response).body.optString("token"));
                                }
                                i++;
                                continue;
                            case -1097329270:
                                if (step.equals("logout")) {
                                    // The step advances whether logout succeeds or throws.
                                    try {
                                        account.createClient(id).logout();
                                    } catch (Throwable e) {
                                        // a failed logout does not stop the plan
                                    }
                                }
                                i++;
                                continue;
                            case -690213213:
                                if (step.equals("register")) {
                                    Object publicKey;
                                    try {
                                        publicKey = store.getPublicKey(id);
                                    } catch (Throwable e) {
                                        publicKey = new Result.Failure(e);
                                    }
                                    // If the public key cannot be read, the plan ends with
                                    // LinkAction(null) and the profile is kept.
                                    if (ResultChecks.exceptionOrNull(publicKey) != null) {
                                        result = new LinkAction(null);
                                        break planLoop;
                                    }
                                    // The status comes from either error type. Any other response
                                    // gives no code, which is sent to Core as JSON null.
                                    ApiResult response = account.createClient(id).register(MultiWrapper.deviceModelName(), (String) publicKey);
                                    Integer code;
                                    if (response instanceof ApiError) {
                                        code = ((ApiError) response).status;
                                    } else if (response instanceof ApiErrorWithKind) {
                                        code = ((ApiErrorWithKind) response).status;
                                    } else code = null;
                                    Object status = code;
                                    if (status == null) {
                                        status = JSONObject.NULL;
                                    }
                                    JSONObject statusRequest = new JSONObject().put("status", status);
                                    Object next2;
                                    try {
                                        next2 = new JSONObject(Core.profiles("after_register_for_delete", statusRequest.toString()));
                                    } catch (Throwable e) {
                                        next2 = new Result.Failure(e);
                                    }
                                    // A failed follow-up call becomes {"err":"core"}. It has no
                                    // "ok" object, so next stays null and the step falls through
                                    // to LinkAction(null) below.
                                    if (ResultChecks.exceptionOrNull(next2) != null) {
                                        next2 = new JSONObject().put("err", "core");
                                    }
                                    String next = null;
                                    JSONObject ok = ((JSONObject) next2).optJSONObject("ok");
                                    if (ok != null) {
                                        next = ok.optString("next");
                                    }
                                    // The unlabeled break below leaves only the switch. Control
                                    // then drops past the if block to removeProfile, and the
                                    // remaining steps are skipped.
                                    if (Intrinsics.areEqual(next, "forget")) {
                                        // stop here and remove the profile
                                        break;
                                    }
                                    if (Intrinsics.areEqual(next, "register_then_delete")) {
                                        i++;
                                        continue;
                                    }
                                    // Any other next value, including null, ends the plan with
                                    // LinkAction(null) and the profile kept.
                                    result = new LinkAction(null);
                                    break planLoop;
                                }
                                i++;
                                continue;
                            case -1335458389:
                                if (step.equals("delete")) {
                                    DeleteOutcome result2 = account.deleteDevice(id, false);
                                    // An outcome equal to ConnectedAction.instance lets the plan
                                    // go on. Any other outcome ends it and becomes the result, and
                                    // the profile is kept.
                                    if (!Intrinsics.areEqual(result2, result)) {
                                        result = result2;
                                        break planLoop;
                                    }
                                }
                                i++;
                                continue;
                            default:
                                i++;
                                continue;
                        }
                    }
                    // This is reached only when every step has run (i equals n) or a register step
                    // returned "forget". result is still ConnectedAction.instance here, since
                    // every change to it is followed by break planLoop.
                    account.removeProfile(id);
                    break;
                }
            }

            // Every path that does not throw posts its outcome here, the missing-profile path
            // included.
            activity.runOnUiThread(new DeleteResultTask(activity, result, profile));

                return;
            }
        }
        } catch (Throwable e) {
            // Throwables are not wrapped; the caught one propagates from run as it is.
            throw rethrow(e);
        }
    }

    // Lets checked exceptions from the JSON calls pass through run() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original Throwable is thrown unchanged. The declared return type only lets callers write
        // throw rethrow(e); nothing is ever returned.
        throw (T) thrown;
    }
}

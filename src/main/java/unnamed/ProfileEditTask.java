/*
 * Applies an edit to a stored profile on whatever thread runs it, then posts the outcome, a Step,
 * to the activity's UI thread. It asks Core.profiles for an edit plan built from the stored
 * profile and from whether a session token and a key exist, and then runs the plan's named steps
 * in order. The release steps call the old server and may mark the old record as kept. Login
 * checks for a duplicate and signs in to the new server, register loads the key and registers,
 * commit writes the new identity and session, and forget_old_key deletes the key file. A failing
 * step ends the loop with a Failure, Conflict or MustChangePassword; otherwise the result is a
 * Success. A thrown exception is rethrown unchecked, and nothing is posted.
 */
package unnamed;

import app.vpn.mobile.core.Core;
import app.vpn.mobile.ui.MainActivity;

import java.io.File;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileEditTask implements Runnable {
    public final ProfileItem request;
    public final MainActivity activity;
    /**
     * Sent to set_identity as "typed", and handed to mapError when sign-in fails.
     */
    public final String typedName;
    /**
     * Target of the duplicate check, the sign-in and set_identity. The release steps use the
     * stored profile's server instead.
     */
    public final String serverAddress;
    public final PendingProfile model;
    public final String password;

    public ProfileEditTask(ProfileItem request, MainActivity activity, String typedName, String serverAddress,
            PendingProfile model, String password) {
        this.request = request;
        this.activity = activity;
        this.typedName = typedName;
        this.serverAddress = serverAddress;
        this.model = model;
        this.password = password;
    }

    @Override
    public final void run() {
        try {
            int code = MainActivity.defaultCode;
            String activeId = ReportFactory.current().profileId;
            ProfileItem request = this.request;
            String id = request.id;
            // True when the edited profile is the one currently reported as active. In that case,
            // login posts MainAction to the UI thread after signing in.
            boolean isActive = Intrinsics.areEqual(activeId, id);
            MainActivity activity = this.activity;
            MultiWrapper account = activity.account;
            // An unset account throws at once, before any store access or network call.
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("account");
                throw null;
            }
            PendingProfile model = this.model;
            String name = model.getName();
            String label = (String) ((MutableState) model.state).getValue();
            // These getClass calls fail fast with NullPointerException when the name, the password
            // or the label is null.
            name.getClass();
            String password = this.password;
            password.getClass();
            label.getClass();
            ProfileStore store = (ProfileStore) account.value;
            // If the profile is missing from the store, the edit ends with a Failure before any
            // plan is requested.
            JSONObject profile = store.findProfile(id);
            ProfileKind profileKind = ProfileKind.PROFILE;
            Step step;
            // The labeled block lets a failing step break out with step already set and go
            // straight to the UI post.
            result: {
                if (profile == null) {
                    ErrorPayload payload = new ErrorPayload(profileKind);
                    step = new Failure(payload);
                } else {
                    String server = profile.optString("server");
                    // token is null when no session is stored. has_token reports this, and the
                    // release steps authenticate with the token as it is.
                    String token = store.loadSession(id);
                    // Trimmed and lowercased with Locale.ROOT so the result does not depend on the
                    // device locale; for example, "  Alice " becomes "alice".
                    String username = StringsKt.trim((CharSequence) name).toString().toLowerCase(Locale.ROOT);
                    username.getClass();
                    JSONObject planInput = new JSONObject().put("meta", profile).put("has_token", token != null)
                            .put("has_key", store.hasVpnKey(id));
                    planInput.getClass();
                    Object plan;
                    // Any throwable from the core call, or from parsing its output, is captured as
                    // a Result.Failure instead of escaping.
                    try {
                        String planJson = planInput.toString();
                        planJson.getClass();
                        String planOutput = Core.profiles("edit_plan", planJson);
                        plan = new JSONObject(planOutput);
                    } catch (Throwable th) {
                        plan = new Result.Failure(th);
                    }
                    // A captured failure is swapped for an object without "ok", and the next check
                    // turns that into a Failure, as it does for any error reply.
                    if (ResultChecks.exceptionOrNull(plan) != null) {
                        plan = new JSONObject().put("err", "core");
                        plan.getClass();
                    }
                    JSONObject planResult = ((JSONObject) plan).optJSONObject("ok");
                    if (planResult == null) {
                        ErrorPayload payload = new ErrorPayload(profileKind);
                        step = new Failure(payload);
                    } else {
                        // Starts from the plan's old_kept flag and can only be raised to true
                        // later, by an after_release reply of "kept".
                        boolean oldKept = planResult.optBoolean("old_kept");
                        JSONArray steps = planResult.optJSONArray("steps");
                        // A plan without a steps array runs no step and goes straight to Success.
                        JSONArray stepList = steps == null ? new JSONArray() : steps;
                        int length = stepList.length();
                        // Set only by a login step that continues. Commit refuses to run while it
                        // is null, so the plan must list login before commit.
                        JSONObject loginResult = null;
                        for (int index = 0; index < length; index++) {
                            String stepName = stepList.getString(index);
                            if (stepName != null) {
                                int hashCode = stepName.hashCode();
                                String typedName = this.typedName;
                                String serverAddress = this.serverAddress;
                                // Dispatches on the hash and then confirms with equals, so a
                                // colliding name falls through to continue; unknown step names are
                                // skipped without error.
                                switch (hashCode) {
                                    case -2002363403:
                                        {
                                            // Deletes the stored key file without checking whether
                                            // the delete succeeded, so a missing file does not
                                            // stop the edit, and then updates the profile record.
                                            if (!stepName.equals("forget_old_key")) {
                                                continue;
                                            }
                                            ((File) store.vpnKeyFile(id).g).delete();
                                            store.updateProfile(id, new MultiAction(12));
                                            continue;
                                        }
                                    case -1354815177:
                                        {
                                            if (!stepName.equals("commit")) {
                                                continue;
                                            }
                                            if (loginResult == null) {
                                                ErrorPayload payload = new ErrorPayload(profileKind);
                                                step = new Failure(payload);
                                                break result;
                                            }
                                            // Prefers the username returned in the login reply and
                                            // falls back to the normalized typed name.
                                            String loginName = loginResult.optString("username", username);
                                            JSONObject identityInput = new JSONObject().put("book", store.readBook())
                                                    .put("id", id).put("server", serverAddress).put("typed", typedName)
                                                    .put("username", loginName).put("base", "service.example");
                                            identityInput.getClass();
                                            JSONObject identity = CoreApi.call("set_identity", identityInput);
                                            JSONObject book = identity.optJSONObject("ok");
                                            // A set_identity reply without "ok" becomes a Conflict
                                            // carrying the parsed error, and nothing is saved.
                                            if (book == null) {
                                                ErrorInfo error = MultiWrapper.parseResult(identity);
                                                step = new Conflict(error);
                                                break result;
                                            }
                                            // Renames only when the label is non-blank and its
                                            // trimmed form differs from the stored label; for
                                            // example, a stored "Home" and a label " Home " skip
                                            // the rename.
                                            if (!StringsKt.isBlank(label) && !Intrinsics
                                                    .areEqual(StringsKt.trim((CharSequence) label).toString(), profile.optString("label"))) {
                                                JSONObject renameInput = new JSONObject().put("book", book).put("id", id)
                                                        .put("label", label);
                                                renameInput.getClass();
                                                JSONObject renamed = CoreApi.call("rename", renameInput).optJSONObject("ok");
                                                // A failed rename keeps the book returned by
                                                // set_identity, so the commit still goes through.
                                                if (renamed != null) {
                                                    book = renamed;
                                                }
                                            }
                                            // The book, the session token, the cleared profile
                                            // data and the profile update are written only after
                                            // set_identity succeeded. optString yields an empty
                                            // token when the reply has none.
                                            store.saveBook(book);
                                            store.saveSession(id, loginResult.optString("token"));
                                            store.setProfileData(id, "");
                                            store.updateProfile(id, new ClientUpdater(2, loginResult, account));
                                            continue;
                                        }
                                    case -690213213:
                                        {
                                            if (!stepName.equals("register")) {
                                                continue;
                                            }
                                            // Reads the profile again instead of using the copy
                                            // read at the start, so the check sees the store's
                                            // current state.
                                            JSONObject current = store.findProfile(id);
                                            if (current != null && current.optBoolean("must_change_password")) {
                                                step = MustChangePassword.INSTANCE;
                                                break result;
                                            }
                                            AccountLoadStep load = account.loadKeyAndRegister(id);
                                            // Only a ResultWrapper counts as a failure; any other
                                            // result lets the plan continue.
                                            if (load instanceof ResultWrapper) {
                                                ErrorState error = ((ResultWrapper) load).error;
                                                step = new Failure(error);
                                                break result;
                                            }
                                            continue;
                                        }
                                    case 103149417:
                                        {
                                            if (!stepName.equals("login")) {
                                                continue;
                                            }
                                            JSONObject checkInput = new JSONObject();
                                            JSONObject book = store.readBook();
                                            // Builds the book's profile list without this
                                            // profile's entry, so the duplicate check does not
                                            // match the profile against itself. Entries that are
                                            // not objects are dropped as well; for example, [A, B,
                                            // C] with B's id gives [A, C].
                                            JSONArray profiles = book.optJSONArray("profiles");
                                            if (profiles == null) {
                                                profiles = new JSONArray();
                                            }
                                            JSONArray others = new JSONArray();
                                            int profileCount = profiles.length();
                                            for (int i = 0; i < profileCount; i++) {
                                                JSONObject entry = profiles.optJSONObject(i);
                                                if (entry != null) {
                                                    if (Intrinsics.areEqual(entry.optString("id"), id)) {
                                                        entry = null;
                                                    }
                                                    if (entry != null) {
                                                        others.put(entry);
                                                    }
                                                }
                                            }
                                            JSONObject otherBook = book.put("profiles", others);
                                            otherBook.getClass();
                                            JSONObject checkData = checkInput.put("book", otherBook)
                                                    .put("server", serverAddress).put("username", username);
                                            checkData.getClass();
                                            Object check;
                                            try {
                                                String checkJson = checkData.toString();
                                                checkJson.getClass();
                                                String checkOutput = Core.profiles("check_add", checkJson);
                                                check = new JSONObject(checkOutput);
                                            } catch (Throwable th) {
                                                check = new Result.Failure(th);
                                            }
                                            // A core failure becomes {"err":"core"}, which is not
                                            // profile_duplicate, so the edit goes on to sign-in.
                                            if (ResultChecks.exceptionOrNull(check) != null) {
                                                check = new JSONObject().put("err", "core");
                                                check.getClass();
                                            }
                                            JSONObject checkResult = (JSONObject) check;
                                            // Only a profile_duplicate error stops here, as a
                                            // Conflict; every other check result is ignored.
                                            if (checkResult.has("err")
                                                    && Intrinsics.areEqual(checkResult.optString("err"), "profile_duplicate")) {
                                                ErrorInfo error = MultiWrapper.parseResult(checkResult);
                                                step = new Conflict(error);
                                            } else {
                                                ProfileFlags flags = new ProfileFlags(0);
                                                ApiResult loginResponse = new AccountRepository(3, serverAddress, flags)
                                                        .signIn(username, password);
                                                // An ApiError is the path that continues, and its
                                                // body becomes loginResult for commit. Any other
                                                // response is mapped through mapError with the typed
                                                // name and ends the loop.
                                                if (loginResponse instanceof ApiError) {
                                                    loginResult = ((ApiError) loginResponse).body;
                                                    if (isActive) {
                                                        activity.runOnUiThread(new MainAction(activity, 1));
                                                    }
                                                    continue;
                                                }
                                                ErrorState error = account.mapError(loginResponse, typedName);
                                                step = new Failure(error);
                                            }
                                            // Reached only after a Conflict or a failed sign-in.
                                            break result;
                                        }
                                    // Both release steps leave the switch with break and share the
                                    // code after it; a non-matching name continues.
                                    case 601920739:
                                        if (!stepName.equals("release_delete")) {
                                            continue;
                                        }
                                        break;
                                    case 840049858:
                                        if (!stepName.equals("release_logout")) {
                                            continue;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                // The release steps talk to the stored profile's old server with
                                // the stored token, not to the new server address.
                                server.getClass();
                                TokenAuth auth = new TokenAuth(0, token);
                                AccountRepository repository = new AccountRepository(3, server, auth);
                                ApiResult response;
                                if (stepName.equals("release_delete")) {
                                    response = repository.request("DELETE", "/v1/client/device", null, true);
                                } else {
                                    response = repository.logout();
                                }
                                // Only ApiError and ApiErrorWithKind responses carry a status; any
                                // other response reports null.
                                Object status;
                                if (response instanceof ApiError) {
                                    status = ((ApiError) response).status;
                                } else if (response instanceof ApiErrorWithKind) {
                                    status = ((ApiErrorWithKind) response).status;
                                } else {
                                    status = null;
                                }
                                JSONObject releaseInput = new JSONObject().put("step", stepName);
                                // org.json's put with a null value removes the key, so
                                // JSONObject.NULL keeps "status" present as a JSON null.
                                if (status == null) {
                                    status = JSONObject.NULL;
                                }
                                JSONObject releaseData = releaseInput.put("status", status);
                                releaseData.getClass();
                                Object release;
                                try {
                                    String releaseJson = releaseData.toString();
                                    releaseJson.getClass();
                                    String releaseOutput = Core.profiles("after_release", releaseJson);
                                    release = new JSONObject(releaseOutput);
                                } catch (Throwable th) {
                                    release = new Result.Failure(th);
                                }
                                // A failed after_release call leaves oldKept unchanged, and a
                                // release step never ends the edit.
                                if (ResultChecks.exceptionOrNull(release) != null) {
                                    release = new JSONObject().put("err", "core");
                                    release.getClass();
                                }
                                // Only an "ok" of exactly "kept" raises oldKept; optString gives
                                // an empty string for anything else.
                                if (Intrinsics.areEqual(((JSONObject) release).optString("ok"), "kept")) {
                                    oldKept = true;
                                }
                            }
                        }
                        // server and profile are the values read before the loop, so the workspace
                        // and the username come from the stored profile as it was then.
                        server.getClass();
                        String workspace = MultiWrapper.resolveWorkspace(server);
                        String profileUser = profile.optString("username");
                        profileUser.getClass();
                        step = new Success(workspace, profileUser, oldKept);
                    }
                }
            }
            // Every outcome reached without an exception, success or failure, is delivered here on
            // the UI thread together with the original request.
            activity.runOnUiThread(new MultiActionRunnable(activity, step, request, 2));
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from the builders, is rethrown without
            // wrapping and skips the UI post.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

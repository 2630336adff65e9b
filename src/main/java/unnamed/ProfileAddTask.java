/*
 * Runnable that runs one of two jobs, picked by the constructor used: that constructor sets mode
 * and fills five untyped fields, which run casts back. Mode 0 measures text inside a new mutable
 * child of the current snapshot, inside a trace section. Mode 1 adds a profile. It asks Core
 * whether the add is allowed, then signs in with the trimmed, lower-cased username. When sign-in
 * yields an ApiError, it registers a profile under a random unused id. Each mode-1 path that does
 * not throw posts a step and an optional ErrorInfo to the activity's UI thread, and any throwable
 * is rethrown unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;

import app.vpn.mobile.core.Core;
import app.vpn.mobile.ui.MainActivity;

import java.security.SecureRandom;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ProfileAddTask implements Runnable {
    // 0: background text measurement, 1: adding a profile from MainActivity
    public final int mode;
    /**
     * Holds the TextStyle in mode 0 and the MainActivity in mode 1; this field and the next four
     * are cast back to whatever the matching constructor stored.
     */
    public final Object target;
    public final Object input;
    public final String label;
    public final Object option;
    public final Object extra;

    /**
     * Mode 0 stores the text in label, the tp callback in option and the listener in extra.
     */
    public ProfileAddTask(TextStyle arrangement, TextMeasurer measurer, String label, tp callback, TextLayoutListener listener) {
        this.mode = 0;
        this.target = arrangement;
        this.input = measurer;
        this.label = label;
        this.option = callback;
        this.extra = listener;
    }

    /**
     * Mode 1 puts the typed string in label, which later fills the new profile's "typed" field or
     * is passed to mapError, and puts server, username and password in input, option and extra.
     */
    public ProfileAddTask(MainActivity activity, String typed, String server, String username, String password) {
        this.mode = 1;
        this.target = activity;
        this.label = typed;
        this.input = server;
        this.option = username;
        this.extra = password;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0: {
                    TextStyle arrangement = (TextStyle) target;
                    TextMeasurer measurer = (TextMeasurer) input;
                    String text = this.label;
                    tp callback = (tp) option;
                    TextLayoutListener listener = (TextLayoutListener) extra;
                    // Closed by the outer finally, so the trace section ends even when the
                    // snapshot setup or the measuring throws.
                    Trace.beginSection("BackgroundTextMeasurement");

                    try {
                        Snapshot current = SnapshotKt.j();
                        pg0 parent = current instanceof pg0 ? (pg0) current : null;
                        pg0 mutableSnapshot;
                        // A child comes only from a pg0 current snapshot through C; a current
                        // snapshot of another type, or a null child, ends in this exception.
                        if (parent == null || (mutableSnapshot = parent.C(null, null)) == null) {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                        // mutableSnapshot.c() is reached exactly once, either here on failure
                        // (of measuring or of w().t()) before rethrowing, or after it on success.
                        try {
                            // The handle from j() goes to Snapshot.q in the finally below, so that
                            // call runs whether or not measuring throws.
                            Snapshot snapshotHandle = mutableSnapshot.j();

                            try {
                                TextStyle style = FontKt.E(arrangement, measurer);
                                TextMeasureMode measureMode = TextMeasureMode.e;
                                BackgroundTextMeasurement textSession = new BackgroundTextMeasurement(text, style, measureMode, measureMode, listener, callback);

                                // c() and then a() are called on the session, in this order.
                                textSession.c();
                                textSession.a();
                            } finally {
                                Snapshot.q(snapshotHandle);
                            }
                            // Runs only if measuring returned normally; if it throws, the catch
                            // below still calls c() before rethrowing.
                            mutableSnapshot.w().t();
                        } catch (Throwable e) {
                            mutableSnapshot.c();
                            throw e;
                        }
                        mutableSnapshot.c();
                    } finally {
                        Trace.endSection();
                    }
                    return;
                }

                default: {
                    MainActivity activity = (MainActivity) target;
                    String server = (String) input;
                    String username = (String) option;
                    String password = (String) extra;
                    MultiWrapper accountContext = activity.account;
                    // Kotlin lateinit check: account must be set before this task runs, or an
                    // UninitializedPropertyAccessException is thrown.
                    if (accountContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("account");
                        throw null;
                    }
                    // Tunnel state is read once, before any Core call, and later sent as
                    // keep_current.
                    boolean editAsUser = MainActivity.isTunnelActive();
                    String book = StringsKt.trim((CharSequence) username).toString().toLowerCase(Locale.ROOT);

                    ProfileStore store = (ProfileStore) accountContext.value;
                    JSONObject result = new JSONObject()
                            .put("book", store.readBook())
                            .put("server", server)
                            .put("username", book);

                    Object coreResult;
                    try {
                        // Any throw, from Core or from parsing its reply as JSON, is kept as a
                        // Result.Failure.
                        coreResult = new JSONObject(Core.profiles("check_add", result.toString()));
                    } catch (Throwable e) {
                        coreResult = new Result.Failure(e);
                    }

                    // A failure is replaced by {"err":"core"}, so the cast below always receives a
                    // JSONObject.
                    if (ResultChecks.exceptionOrNull(coreResult) != null) {
                        coreResult = new JSONObject().put("err", "core");
                    }

                    JSONObject coreResponse = (JSONObject) coreResult;
                    ProfileKind profileKind = ProfileKind.PROFILE;

                    Pair finalResult;
                    // Any "err" key, whatever its value, stops the add; parseResult turns the
                    // response into the ErrorInfo that is shown.
                    if (coreResponse.has("err")) {
                        ErrorPayload errorPayload = new ErrorPayload(profileKind);
                        ResultWrapper resultWrapper = new ResultWrapper(errorPayload);
                        ErrorInfo errorInfo = MultiWrapper.parseResult(coreResponse);
                        finalResult = new Pair(resultWrapper, errorInfo);
                    } else {
                        ProfileFlags profileFlags = new ProfileFlags(0);
                        AccountRepository accountRepo = new AccountRepository(3, server, profileFlags);
                        ApiResult apiResult = accountRepo.signIn(book, password);

                        // A result that is not an ApiError goes through mapError with the typed
                        // label and no ErrorInfo. Only an ApiError goes on to registration, and
                        // its body supplies username, must_change_password and token.
                        if (!(apiResult instanceof ApiError)) {
                            ErrorState profileResult = accountContext.mapError(apiResult, this.label);
                            ResultWrapper wrapper = new ResultWrapper(profileResult);
                            finalResult = new Pair(wrapper, null);
                        } else {
                            SecureRandom random = new SecureRandom();
                            String profileId;
                            // draw random ids until one is not taken yet
                            do {
                                // Joins the transform of each index 0 to 3 with no separator,
                                // prefix or postfix; a limit of -1 means nothing is truncated.
                                profileId = CollectionsKt.joinToString(RangesKt.until(0, 4), "", "", "", -1, "...", new RandomCharSource(random, 1));
                            } while (store.findProfile(profileId) != null);
                            ApiError apiError = (ApiError) apiResult;
                            JSONObject errorJson = apiError.body;
                            // Falls back to the normalized username when the body has no
                            // "username".
                            String apiUsername = errorJson.optString("username", book);
                            // Reuses result for the profile metadata. Timestamps are in whole
                            // seconds: for example, 1700000000123 ms becomes 1700000000.
                            result = new JSONObject().put("id", profileId)
                                    .put("label", "")
                                    .put("typed", this.label)
                                    .put("server", server)
                                    .put("username", apiUsername)
                                    .put("must_change_password", errorJson.optBoolean("must_change_password"))
                                    .put("created_at", System.currentTimeMillis() / 1000L)
                                    .put("last_used_at", System.currentTimeMillis() / 1000L);

                            // The book is read again here, so the add request carries the store's
                            // state as of now.
                            JSONObject registerResult = new JSONObject()
                                    .put("book", store.readBook())
                                    .put("meta", result)
                                    .put("base", "service.example")
                                    .put("keep_current", editAsUser);

                            Object registerResponse;
                            try {
                                registerResponse = new JSONObject(Core.profiles("add", registerResult.toString()));
                            } catch (Throwable e) {
                                registerResponse = new Result.Failure(e);
                            }

                            // Same failure mapping as for check_add.
                            if (ResultChecks.exceptionOrNull(registerResponse) != null) {
                                registerResponse = new JSONObject().put("err", "core");
                            }

                            JSONObject registerJson = (JSONObject) registerResponse;
                            JSONObject okResponse = registerJson.optJSONObject("ok");
                            // Success requires an "ok" object; a reply with only "err", or with
                            // neither key, takes the error path.
                            if (okResponse == null) {
                                ErrorPayload errorPayload = new ErrorPayload(profileKind);
                                ResultWrapper wrapper = new ResultWrapper(errorPayload);
                                ErrorInfo errorInfo = MultiWrapper.parseResult(registerJson);
                                finalResult = new Pair(wrapper, errorInfo);
                            } else {
                                // The new book is saved before the session token for the new id.
                                store.saveBook(okResponse);
                                store.saveSession(profileId, errorJson.optString("token"));
                                // When a password change is required, LoadingState is returned and
                                // loadKeyAndRegister is skipped.
                                if (errorJson.optBoolean("must_change_password")) {
                                    LoadingState loadingState = LoadingState.INSTANCE;
                                    finalResult = new Pair(loadingState, null);
                                } else {
                                    AccountLoadStep accountLoadStep = accountContext.loadKeyAndRegister(profileId);
                                    finalResult = new Pair(accountLoadStep, null);
                                }
                            }
                        }
                    }

                    AccountLoadStep step = (AccountLoadStep) finalResult.getFirst();
                    // The second slot is non-null only on the two error paths. Both values are
                    // handed to MultiActionRunnable, which is posted with runOnUiThread.
                    ErrorInfo errorInfo = (ErrorInfo) finalResult.getSecond();

                    ((Activity) activity).runOnUiThread(new MultiActionRunnable((Activity) activity, errorInfo, step, 3));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or unchecked, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Never returns normally. The unchecked cast to T lets a checked throwable escape without
     * being declared, and the RuntimeException return type lets callers write "throw
     * sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

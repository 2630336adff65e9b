/*
 * Maps an integer action id to one step on the main activity: moving between screens, opening or
 * closing the drawer, clearing pending dialog values, opening system settings, or building a
 * diagnostic report for the clipboard. Each instance is bound to one activity and one id at
 * construction and does its work only when invoked. Ids 1 to 4 build helper objects; id 1 nests a
 * runner with id 0 so that reportFullyDrawn is paired with the activity's drawnExecutor. Many
 * branches read the activity's store and throw Kotlin's uninitialized-property exception if it has
 * not been assigned yet.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.vpn.mobile.R;
import app.vpn.mobile.ui.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A Function0 whose invoke runs one activity action chosen by actionId. Every branch returns
 * Unit.INSTANCE except 1 to 4, which return the object they build, and 14, which can return
 * null. Any id not listed behaves like 27.
 */
public final class MainActionRunner implements Function0 {
    /**
     * Selects the switch branch; it never changes after construction.
     */
    public final int actionId;
    public final MainActivity activity;

    public MainActionRunner(MainActivity mainActivity, int i) {
        this.actionId = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        // Case 14 reuses this as the problem text. If it keeps its initial value, the report
        // leaves out the last-problem line.
        String locale = "";
        Unit unitValue = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (actionId) {
            case 0: {
                mainActivity.reportFullyDrawn();
                return unitValue;
            }
            case 1: {
                // The inner runner carries id 0, so running it later calls reportFullyDrawn on the
                // same activity.
                return new FlowBinder(mainActivity.drawnExecutor, new MainActionRunner(mainActivity, 0));
            }
            case 2: {
                StateBroadcaster stateBroadcaster = new StateBroadcaster();
                // The broadcaster is added to the activity's observers before it is returned, so
                // the caller and the activity share the same instance.
                mainActivity.observers().add(stateBroadcaster);
                return stateBroadcaster;
            }
            case 3: {
                Application application = mainActivity.getApplication();
                // Without a launching intent, the factory gets null extras instead of failing.
                return new ViewModelFactory(application, mainActivity, mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : (Bundle) null);
            }
            case 4: {
                ActivityRequestSource requestSource = new ActivityRequestSource(mainActivity, 0);
                CallbackDispatcher dispatcher = new CallbackDispatcher(requestSource);
                // Below API 33 the dispatcher is returned without any binding step.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dispatcher is bound on the main thread.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        // When called from another thread, the binding is posted to the main
                        // looper as IndexedTask 1.
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new IndexedTask(1, mainActivity, dispatcher));
                    } else {
                        // When already on the main thread, the binding is queued in readyHooks
                        // rather than posted.
                        mainActivity.readyHooks.add(new DispatcherBinding(dispatcher, mainActivity));
                    }
                }
                return dispatcher;
            }
            case 5: {
                ProfileStore store = mainActivity.store;
                // This is Kotlin's lateinit check: it throws when store was never set, so the
                // throw null after it is never reached.
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // Case 23 opens the same detail screen for the current profile id but also closes
                // the drawer first.
                String currentId = store.getCurrentId();
                mainActivity.pushScreen(new ProfileDetailScreen(currentId));
                return unitValue;
            }
            case 6: {
                int i = MainActivity.defaultCode;
                mainActivity.pushScreen(SettingsScreen.INSTANCE);
                return unitValue;
            }
            case 7: {
                int i = MainActivity.defaultCode;
                mainActivity.getClass();
                try {
                    // Any throwable from starting the view intent is swallowed, for example when
                    // no app can open the link, so the action just does nothing.
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://cloud.vpn-provider.example/downloads")));
                } catch (Throwable unused) {
                }
                return unitValue;
            }
            case 8: {
                int i = MainActivity.defaultCode;
                mainActivity.pushScreen(OnboardingScreen.INSTANCE);
                return unitValue;
            }
            case 9: {
                int i = MainActivity.defaultCode;
                mainActivity.pushScreen(HelpScreen.INSTANCE);
                return unitValue;
            }
            case 10: {
                int i = MainActivity.defaultCode;
                mainActivity.startActivity(new Intent("android.settings.VPN_SETTINGS"));
                return unitValue;
            }
            case 11: {
                ProfileStore store = mainActivity.store;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                ((SharedPreferences) store.first).edit().putBoolean("tile_offered", false).apply();
                mainActivity.offerQsTile();
                return unitValue;
            }
            case 12: {
                int i = MainActivity.defaultCode;
                // The package extra points the notification settings screen at this app.
                mainActivity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", mainActivity.getPackageName()));
                return unitValue;
            }
            case 13: {
                int i = MainActivity.defaultCode;
                mainActivity.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                return unitValue;
            }
            case 14: {
                int i = MainActivity.defaultCode;
                mainActivity.getClass();
                // Collects device, server and connection details and copies them to the clipboard.
                ConnectionReport connectionReport = ReportFactory.current();
                // For example, RELEASE "14" with SDK_INT 34 gives "14 (API 34)".
                String androidVersion = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
                String deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
                ProfileStore storeForServer = mainActivity.store;
                if (storeForServer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                String server = StringsKt.removePrefix(storeForServer.getCurrentServer(), "https://");
                ProfileStore storeForCount = mainActivity.store;
                if (storeForCount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // For example, a server "host" with 3 stored profiles gives "host (3 profile(s))".
                String serverLine = server + " (" + storeForCount.getProfiles().size() + " profile(s))";
                ProfileStore storeForUser = mainActivity.store;
                if (storeForUser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                // When no profile matches the current id, or the profile has no username, the user
                // line is left empty.
                JSONObject profile = storeForUser.findProfile(storeForUser.getCurrentId());
                String optString = profile != null ? profile.optString("username") : null;
                String user = optString != null ? optString : "";
                // Locale.ROOT keeps the lowercase state name the same on every device locale.
                String stateName = connectionReport.state.name().toLowerCase(Locale.ROOT);
                stateName.getClass();
                ErrorState composeFormatter = connectionReport.problem;
                // A custom problem contributes its message, and a preset problem contributes its
                // lowercased kind name. A null problem leaves the text unchanged.
                if (composeFormatter instanceof CustomProfileType) {
                    locale = ((CustomProfileType) composeFormatter).message;
                } else if (composeFormatter instanceof PresetProfileType) {
                    locale = ((PresetProfileType) composeFormatter).kind.name().toLowerCase(Locale.ROOT);
                    locale.getClass();
                } else if (composeFormatter != null) {
                    // A problem of any other type aborts the report: nothing is copied and no
                    // toast is shown.
                    throw new NoWhenBranchMatchedException();
                }
                Iterable iterable = connectionReport.sites;
                // Each site is copied into a name and path pair. The list capacity comes from the
                // site collection's size when it has one, otherwise 10.
                ArrayList sites = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    SiteEntry siteEntry = (SiteEntry) iterator.next();
                    sites.add(new Pair(siteEntry.name, siteEntry.path));
                }
                boolean directPathsOff = connectionReport.directPathsOff;
                locale.getClass();
                // After the opening line, the report lists android, model, server, user and state
                // in this fixed order, each followed by a newline.
                StringBuilder sb = new StringBuilder("app 0.9.3\n");
                sb.append("android " + androidVersion);
                sb.append('\n');
                sb.append("model " + deviceModel);
                sb.append('\n');
                sb.append("server " + serverLine);
                sb.append('\n');
                sb.append("user " + user);
                sb.append('\n');
                sb.append("state " + stateName);
                sb.append('\n');
                // The last-problem line appears only when some problem text was set above.
                if (locale.length() > 0) {
                    sb.append("last problem " + locale);
                    sb.append('\n');
                }
                if (directPathsOff) {
                    sb.append("direct paths off by the profile\n");
                }
                Iterator labelIterator = sites.iterator();
                while (labelIterator.hasNext()) {
                    Pair siteLabel = (Pair) labelIterator.next();
                    String siteName = (String) siteLabel.getFirst();
                    String siteDetail = (String) siteLabel.getSecond();
                    // An empty site detail is shown as a dash, so site "a" with an empty path
                    // prints "site a: -".
                    if (siteDetail.length() == 0) {
                        siteDetail = "-";
                    }
                    sb.append("site " + siteName + ": " + siteDetail);
                    sb.append('\n');
                }
                // The report replaces the current clipboard contents as plain text labelled "vpn",
                // and a short toast (duration 0) confirms the copy.
                mainActivity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("vpn", sb.toString()));
                Toast.makeText(mainActivity, mainActivity.getString(R.string.report_copied), 0).show();
                return unitValue;
            }
            case 15: {
                int i = MainActivity.defaultCode;
                mainActivity.pushScreen(AboutScreen.INSTANCE);
                return unitValue;
            }
            case 16: {
                ProfileStore store = mainActivity.store;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                ((SharedPreferences) store.first).edit().putBoolean("consented", true).apply();
                ProfileStore checkedStore = mainActivity.store;
                if (checkedStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                mainActivity.resetScreen(checkedStore.isConnectable() ? HomeScreen.INSTANCE : FirstProfileScreen.INSTANCE);
                return unitValue;
            }
            case 17: {
                int i = MainActivity.defaultCode;
                // Cases 17 and 18 do the same thing: each pops one screen.
                mainActivity.popScreen();
                return unitValue;
            }
            case 18: {
                int i = MainActivity.defaultCode;
                mainActivity.popScreen();
                return unitValue;
            }
            case 19: {
                int i = MainActivity.defaultCode;
                mainActivity.setDrawerOpen(false);
                return unitValue;
            }
            case 20: {
                int i = MainActivity.defaultCode;
                // Cases 20, 25 and 26 each clear one pending value by setting it to null.
                mainActivity.pendingLink.setValue(null);
                return unitValue;
            }
            case 21: {
                int i = MainActivity.defaultCode;
                mainActivity.pendingEdit.setValue(null);
                // Along with clearing the pending edit, the label is reset to empty so the next
                // edit starts blank.
                mainActivity.pendingLabel.setValue("");
                return unitValue;
            }
            case 22: {
                int i = MainActivity.defaultCode;
                mainActivity.setDrawerOpen(false);
                // A fresh ProfileStore is assigned to form before the add screen is pushed, so
                // that screen does not start from a previous form's state.
                mainActivity.form = new ProfileStore(12);
                mainActivity.pushScreen(AddAnotherProfileScreen.INSTANCE);
                return unitValue;
            }
            case 23: {
                int i = MainActivity.defaultCode;
                mainActivity.setDrawerOpen(false);
                ProfileStore store = mainActivity.store;
                if (store == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                String currentId = store.getCurrentId();
                mainActivity.pushScreen(new ProfileDetailScreen(currentId));
                return unitValue;
            }
            case 24: {
                int i = MainActivity.defaultCode;
                mainActivity.setDrawerOpen(false);
                return unitValue;
            }
            case 25: {
                int i = MainActivity.defaultCode;
                mainActivity.pendingDelete.setValue(null);
                return unitValue;
            }
            case 26: {
                int i = MainActivity.defaultCode;
                mainActivity.pendingConnect.setValue(null);
                return unitValue;
            }
            case 27: {
                int i = MainActivity.defaultCode;
                // Case 27 and the default branch both open the drawer.
                mainActivity.setDrawerOpen(true);
                return unitValue;
            }
            default: {
                int i = MainActivity.defaultCode;
                mainActivity.setDrawerOpen(true);
                return unitValue;
            }
        }
    }
}

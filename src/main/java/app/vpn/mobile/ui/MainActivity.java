/*
 * Drives the app's single activity: it shows one screen at a time from a screen stack, with
 * overlay dialogs on top, and routes user actions into profile, tunnel and account work. Saved
 * profiles come from ProfileStore as JSON documents, and loadProfiles turns each one into a
 * ProfileItem by asking Core to format a row. Slow operations such as sign-in, connect, sign-out,
 * password change and the daily update check are queued on one worker thread after loading is set.
 * Their results come back through onEvent and onActionResult, which publish a ConnectionReport,
 * change the observable fields and reset the stack. Rendering reads the live connection state from
 * ReportFactory, both directly and as a flow collected while the activity is started. onCreate
 * must assign store before the first render, because initialScreen, loadProfiles and every screen
 * branch read it.
 */
package app.vpn.mobile.ui;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.VpnService;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.vpn.mobile.R;
import app.vpn.mobile.core.Core;
import app.vpn.mobile.vpn.QsTile;
import app.vpn.mobile.vpn.TunnelService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AboutScreen;
import unnamed.AccountLoadStep;
import unnamed.AccountLoadedStep;
import unnamed.ActionResult;
import unnamed.AddAnotherProfileScreen;
import unnamed.AppError;
import unnamed.AppHelpers;
import unnamed.BackStackCheck;
import unnamed.BaseActivity;
import unnamed.ChangePasswordScreen;
import unnamed.CollectBlock;
import unnamed.ComposeBlock;
import unnamed.ComposeHostView;
import unnamed.ComposerDefaults;
import unnamed.ConnectTask;
import unnamed.ConnectedAction;
import unnamed.ConnectionReport;
import unnamed.ConnectionState;
import unnamed.ConsentScreen;
import unnamed.ContextHelpers;
import unnamed.CoreApi;
import unnamed.CoroutineBlock;
import unnamed.DeleteOutcome;
import unnamed.EditAction;
import unnamed.EditActionHandler;
import unnamed.EditProfileScreen;
import unnamed.EditSaveHandler;
import unnamed.EffectLauncher;
import unnamed.EndpointHelpers;
import unnamed.ErrorState;
import unnamed.FirstProfileScreen;
import unnamed.FormDetails;
import unnamed.FunctionRef0;
import unnamed.FunctionRef1;
import unnamed.FunctionRef2;
import unnamed.HelpScreen;
import unnamed.HomeScreen;
import unnamed.LayoutDefaults;
import unnamed.LifecycleHandle;
import unnamed.LifecycleProvider;
import unnamed.LifecycleState;
import unnamed.LinkAction;
import unnamed.LoadingState;
import unnamed.LocalOwners;
import unnamed.MainActionRunner;
import unnamed.MainActivityCallback;
import unnamed.MainLambda;
import unnamed.MultiWrapper;
import unnamed.NoContext;
import unnamed.NoticeAction;
import unnamed.PasswordTask;
import unnamed.ObservableState;
import unnamed.OnboardingScreen;
import unnamed.PendingProfile;
import unnamed.PermissionChecks;
import unnamed.ProfileActions;
import unnamed.ProfileAddTask;
import unnamed.ProfileCallbacks;
import unnamed.ProfileClickHandler;
import unnamed.ProfileDetailScreen;
import unnamed.ProfileEndpoint;
import unnamed.ProfileItem;
import unnamed.ProfileStore;
import unnamed.ProfileSummary;
import unnamed.ReadableState;
import unnamed.ReconnectTask;
import unnamed.ReportFactory;
import unnamed.ReportFlow;
import unnamed.RestartScope;
import unnamed.ResultChecks;
import unnamed.ResultContract;
import unnamed.ResultWrapper;
import unnamed.ScreenContent;
import unnamed.ScreenStack;
import unnamed.ScreenState;
import unnamed.SentinelValue;
import unnamed.SettingsScreen;
import unnamed.SignOutRef;
import unnamed.SignedOutScreen;
import unnamed.SiteDetailScreen;
import unnamed.SiteEntry;
import unnamed.TaskContext;
import unnamed.MainActivityIntConsumer;
import unnamed.TileRequestHelper;
import unnamed.UiComponents;
import unnamed.Composer;
import unnamed.UpdateCheckTask;
import unnamed.UpdateChecks;
import unnamed.MutableState;

/**
 * Holds all UI state in observable fields, so any write to them (loading, statusText, the
 * pending-* dialogs, refreshCount) leads the composed UI to redraw from the new values.
 */
public final class MainActivity extends BaseActivity {

  /**
   * Set to 0 in the static block; defaultCode and stateCode copy this value when the class is
   * initialised.
   */
  public static final int STABLE;
  /**
   * Set by openProfileEditor just before it pushes an EditProfileScreen; the edit page renders
   * only while this object's profileId matches that screen's profile, and the screen is popped
   * otherwise.
   */
  public PendingProfile pendingProfile;
  /**
   * Null until onCreate assigns it; its first component is read as the SharedPreferences that hold
   * the "language", "consented", "tile_offered", "update_day" and "update_seen" keys.
   */
  public ProfileStore store;
  /**
   * Built in onCreate around store.
   */
  public MultiWrapper account;
  /**
   * One thread, so queued tasks run one at a time in the order they were submitted; a sign-in
   * queued after a connect waits for the connect to finish.
   */
  public final ExecutorService worker = Executors.newSingleThreadExecutor();
  /**
   * The last element is the visible screen. resetScreen replaces the whole stack, pushScreen
   * appends and popScreen removes the top; renderScreen treats an empty stack as the home screen.
   */
  public final ScreenStack screenStack = new ScreenStack();

  /**
   * Boolean flag, set to true just before each worker task is queued; the screens receive it as
   * their busy argument.
   */
  public final ObservableState loading;
  /**
   * Message shown on the current page; pushScreen, popScreen and resetScreen each clear it, so a
   * message never follows the user to another screen.
   */
  public final ObservableState statusText;
  /**
   * Holds the cached update string only when UpdateChecks.isAvailable accepted it, and null
   * otherwise; the home page receives it directly.
   */
  public final ObservableState seenUpdate;
  /**
   * Sign-in form state: first holds the ProfileEndpoint that submitForm validates, second the
   * server text and third the username text. It is replaced with a fresh empty form in onCreate
   * and after a profile is deleted.
   */
  public ProfileStore form;
  public final ObservableState drawerOpen;

  /**
   * ProfileItem waiting for delete confirmation; while it is non-null renderOverlays shows the
   * delete dialog.
   */
  public final ObservableState pendingDelete;

  /**
   * ProfileItem waiting for switch confirmation; while it is non-null the connect dialog is shown.
   */
  public final ObservableState pendingConnect;

  /**
   * Pair of the ProfileItem and an error text, set by onActionResult for a LinkAction; non-null
   * shows the link dialog.
   */
  public final ObservableState pendingLink;

  /**
   * ProfileItem whose edit dialog is open; set when onActionResult receives an EditAction.
   */
  public final ObservableState pendingEdit;

  /**
   * Text passed as the status line of the edit dialog.
   */
  public final ObservableState pendingLabel;

  /**
   * Notice text for the sign-in, signed-out, detail and home pages; onActionResult sets it after a
   * delete, and pushScreen and selectProfile clear it.
   */
  public final ObservableState notice;
  /**
   * Counter increased after a profile is selected and after every action result, so readers of it
   * see a new value whenever the profile list may have changed.
   */
  public final ObservableState refreshCount;
  /**
   * Launchers created in the constructor; connect uses the first with the intent from
   * VpnService.prepare, and requestNotificationPermission uses the second with the notification
   * permission name.
   */
  public final ProfileStore vpnPermission;
  public final ProfileStore notificationPermission;

  static {
    STABLE = 0;
  }

  /**
   * Every observable field is created here before onCreate runs, and both result launchers are
   * registered during construction, before the activity reaches the started state.
   */
  public MainActivity() {
    final Boolean no = Boolean.FALSE;
    // Both Boolean flags start false and every text starts empty, so the first frame shows no busy
    // state, no status and no notice.
    loading = AppHelpers.stateOf(no);
    statusText = AppHelpers.stateOf("");
    seenUpdate = AppHelpers.stateOf(null);
    form = new ProfileStore(12);
    drawerOpen = AppHelpers.stateOf(no);
    pendingDelete = AppHelpers.stateOf(null);
    pendingConnect = AppHelpers.stateOf(null);
    pendingLink = AppHelpers.stateOf(null);
    pendingEdit = AppHelpers.stateOf(null);
    pendingLabel = AppHelpers.stateOf("");
    notice = AppHelpers.stateOf("");
    refreshCount = AppHelpers.stateOf(0);
    // Each callback holds this activity and a distinct index, 0 for the VPN result and 1 for the
    // notification result.
    vpnPermission = registerForResult(new ResultContract(1), new MainActivityCallback(this, 0));
    notificationPermission = registerForResult(new ResultContract(0), new MainActivityCallback(this, 1));
  }

  /**
   * True in CONNECTED, CONNECTING, RECONNECTING or WAITING, and also in FAILED when the report
   * asks for a retry. Example: FAILED with needsRetry false gives false; FAILED with needsRetry
   * true gives true, so a tunnel about to retry still counts as active.
   */
  public static boolean isTunnelActive() {
    final ConnectionState state = ReportFactory.current().state;
    return AppError.listOf(
                new ConnectionState[] {
                  ConnectionState.CONNECTED,
                  ConnectionState.CONNECTING,
                  ConnectionState.RECONNECTING,
                  ConnectionState.WAITING
                })
            .contains(state)
        || state == ConnectionState.FAILED && ReportFactory.current().needsRetry;
  }

  /**
   * Saves the chosen code and then rebuilds the activity; recreate runs attachBaseContext again,
   * which is where ContextHelpers.localize wraps the new context.
   */
  public static final void applyLanguage(final MainActivity activity, final String code) {
    ((SharedPreferences) activity.store.first).edit().putString("language", code).apply();
    // Must come after the preference write, since the rebuilt activity reads the stored value
    // while it starts.
    activity.recreate();
  }

  /**
   * Runs only when the server text is not blank and the username is not empty. The two checks
   * differ: a server of "  " is rejected, while a username of " " passes. Validation then runs
   * through EndpointHelpers.validate, and only a non-null FormDetails leads to a queued
   * ProfileAddTask.
   */
  public static final void submitForm(final MainActivity activity) {
    if (!StringsKt.isBlank((String) ((ObservableState) activity.form.second).getValue())
        && ((String) ((ObservableState) activity.form.third).getValue()).length() != 0) {
      // validate gets the endpoint and a reference to CoreApi.call, and returns a Pair of the
      // details, or null, and an error key.
      final Pair checked =
          EndpointHelpers.validate(
              (ProfileEndpoint) activity.form.first,
              new FunctionRef2(
                  2,
                  CoreApi.INSTANCE,
                  CoreApi.class,
                  "call",
                  "call(Ljava/lang/String;Lorg/json/JSONObject;)Lorg/json/JSONObject;",
                  0,
                  0,
                  3));
      // Both Pair halves are read before the null check so that the error key is at hand for the
      // failure branch.
      final FormDetails details = (FormDetails) checked.getFirst();
      final String error = (String) checked.getSecond();
      // A null result means validation failed; the error key is turned into localized text and
      // nothing is queued.
      if (details == null) {
        activity.setStatusText(ContextHelpers.errorText(activity, error));
        return;
      }
      final String base = details.base;
      final String vendor = details.vendor;
      final String server = (String) ((ObservableState) activity.form.second).getValue();
      final String username = (String) ((ObservableState) activity.form.third).getValue();
      // The busy flag and the cleared status are set on the UI thread before the task is queued,
      // so the page shows the busy state even when the task finishes quickly.
      activity.setLoading(true);
      activity.setStatusText("");
      // The server and username are captured as plain strings at this moment, so later edits to
      // the form do not reach the task that is already queued.
      activity.worker.execute(new ProfileAddTask(activity, base, vendor, server, username));
      return;
    }
    // Reached when either field fails its check, and also when both are missing.
    activity.setStatusText(activity.getString(R.string.sign_in_missing));
  }

  /**
   * Clears the status and leaves the given screen as the only entry, so back from it finishes the
   * activity through popScreen.
   */
  public final void resetScreen(final ScreenState screen) {
    setStatusText("");
    screenStack.clear();
    screenStack.add(screen);
  }

  /**
   * Builds the full list through loadProfiles on every call, which runs Core once per saved
   * profile, then returns the first row whose id matches, or null. A null id also gives null,
   * since equals(null) is false for each row.
   */
  public final ProfileItem findProfile(final String id) {
    for (Object it : loadProfiles()) {
      // Equality on the id string; if two documents share an id, the first one wins.
      if (((ProfileItem) it).id.equals(id)) return (ProfileItem) it;
    }
    return null;
  }

  /**
   * For each stored profile it builds a JSON row with the stored document, whether a session
   * exists, the tunnel state for that profile and the current Unix time in seconds. Core.profiles
   * formats the row, and its "ok" string becomes the ProfileItem's display text. A Core failure is
   * turned into {"err":"core"}, so that profile gets an empty text instead of breaking the list.
   */
  public final ArrayList loadProfiles() {
    try {
      final ConnectionReport report = ReportFactory.current();
      final ConnectionState connected = ConnectionState.CONNECTED;
      // These four states are the same ones isTunnelActive checks, apart from its
      // FAILED-with-retry case, which gives no tunnel label here.
      final boolean hasTunnel =
          AppError.listOf(
                  new ConnectionState[] {
                    connected,
                    ConnectionState.CONNECTING,
                    ConnectionState.RECONNECTING,
                    ConnectionState.WAITING
                  })
              .contains(report.state);
      final String currentId = store.getCurrentId();
      // Seconds, not milliseconds: 1,700,000,000,123 ms becomes 1,700,000,000.
      final long now = System.currentTimeMillis() / 1000L;

      final ArrayList profiles = store.getProfiles();
      // The capacity hint is the size of profiles, so the list does not grow as rows are added.
      final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));

      for (Object it : profiles) {
        final JSONObject doc = (JSONObject) it;
        final String id = doc.optString("id");
        // Only the profile named in the report gets a label. If report.profileId is "a" and the
        // state is RECONNECTING, row "a" gets "connecting" and row "b" gets JSON null; CONNECTED
        // gives "connected".
        final Object tunnel =
            (hasTunnel && Intrinsics.areEqual(report.profileId, id))
                ? (report.state == connected ? "connected" : "connecting")
                : JSONObject.NULL;
        final JSONObject row =
            new JSONObject()
                .put("meta", doc)
                .put("has_token", store.hasSession(id))
                .put("tunnel", tunnel)
                .put("now", now);
        Object result;
        try {
          // A throw from Core or from parsing its output is caught and kept as a Result.Failure,
          // so the replacement below can take its place.
          result = new JSONObject(Core.profiles("row_word", row.toString()));
        } catch (Throwable e) {
          result = new Result.Failure(e);
        }
        // Here result is either the parsed JSONObject or a Failure; a Failure is swapped for an
        // object without "ok", so the cast on the next line always sees a JSONObject.
        if (ResultChecks.exceptionOrNull(result) != null) {
          result = new JSONObject().put("err", "core");
        }
        // optString returns "" when "ok" is missing, which is the case after the "core"
        // replacement.
        final String ok = ((JSONObject) result).optString("ok");

        // The stored document supplies the fixed fields, and the server is also passed through
        // MultiWrapper.resolveWorkspace. Missing numbers default to 0 through optInt and optLong,
        // and the last flag marks the current profile.
        list.add(
            new ProfileItem(
                id,
                doc.optString("label"),
                doc.optString("typed"),
                doc.optString("server"),
                MultiWrapper.resolveWorkspace(doc.optString("server")),
                doc.optString("username"),
                ok,
                doc.optInt("last_sites"),
                doc.optLong("last_connected_at"),
                id.equals(currentId)));
      }
      return list;
    } catch (Throwable thrown) {
      // JSON puts declare a checked exception; anything thrown is passed on unchanged instead of
      // being wrapped.
      throw rethrow(thrown);
    }
  }

  /**
   * Sends the stored book and the chosen id to Core "select". Only a reply with an "ok" object
   * changes anything: that object is saved as the new book, the notice is cleared and refreshCount
   * goes up. After that the tunnel either switches or a fresh report is published, and the stack
   * is reset to whatever initialScreen now picks.
   */
  public final void selectProfile(final String id, final boolean connect) {
    try {
      // The whole book goes to Core together with the id, and the returned book replaces the
      // stored one in full rather than only its selection being updated.
      final JSONObject input = new JSONObject().put("book", store.readBook()).put("id", id);
      Object result;
      try {
        // Failures from Core, or from parsing its reply, are caught and replaced below with an
        // object that has no "ok" key.
        result = new JSONObject(Core.profiles("select", input.toString()));
      } catch (Throwable e) {
        result = new Result.Failure(e);
      }
      if (ResultChecks.exceptionOrNull(result) != null) {
        result = new JSONObject().put("err", "core");
      }
      // A reply with "err" and no "ok", including the "core" replacement, gives null here.
      final JSONObject newBook = ((JSONObject) result).optJSONObject("ok");
      // With no new book the method returns before saving, so the selection, the tunnel and the
      // screen all stay as they were.
      if (newBook == null) return;
      store.saveBook(newBook);
      notice.setValue("");
      // Raised so that readers of the count see that the profile list or selection changed.
      setRefreshCount(getRefreshCount() + 1);

      // With connect, the tunnel service gets the SWITCH action, started as a foreground service
      // so it may run from the background.
      if (connect) {
        startForegroundService(new Intent(this, TunnelService.class).setAction("app.vpn.mobile.SWITCH"));
      } else {
        // Without connect, no service is told anything; a report for the new profile is published
        // instead, DISCONNECTED if the store says it can connect and SIGNED_OUT otherwise, with
        // the profile name as its only site entry.
        final ConnectionState state =
            store.isConnectable() ? ConnectionState.DISCONNECTED : ConnectionState.SIGNED_OUT;
        final List sites = UiComponents.toList(store.getCurrentProfileName());
        ReportFactory.publish(
            new ConnectionReport(state, null, sites, null, false, null, null, 0L, 0L, id, 2042));
      }
      // The tile is refreshed and the stack reset in both cases, after the book is saved, so
      // initialScreen reads the new current profile.
      AppHelpers.refreshTile(this);
      resetScreen(initialScreen());
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Plain setters and getters over the observable fields; a write through them redraws whatever
   * reads that field.
   */
  public final void setLoading(final boolean value) {
    this.loading.setValue(value);
  }

  public final void setStatusText(final String value) {
    this.statusText.setValue(value);
  }

  public final void setRefreshCount(final int value) {
    this.refreshCount.setValue(value);
  }

  public final void setDrawerOpen(final boolean value) {
    this.drawerOpen.setValue(value);
  }

  /**
   * Stops the tunnel first when it belongs to this id or when this id is the current profile.
   * Example: the report names "a" and the current profile is "b"; connecting "b" stops the tunnel,
   * while connecting "c" leaves it running. The ConnectTask is then queued with 0 as its last
   * argument.
   */
  public final void connectProfile(final String id) {
    if (!Intrinsics.areEqual(ReportFactory.current().profileId, id)) {
      if (id.equals(store.getCurrentId())) AppHelpers.stopTunnel(this);
    } else AppHelpers.stopTunnel(this);
    // The busy flag is set before the task is queued, as in the other worker paths.
    setLoading(true);
    final ConnectTask task = new ConnectTask(this, id, 0);
    worker.execute(task);
  }

  /**
   * Every context this activity builds on passes through ContextHelpers.localize, so its resources
   * follow the result of that call.
   */
  @Override
  public final void attachBaseContext(final Context newBase) {
    super.attachBaseContext(ContextHelpers.localize(newBase));
  }

  /**
   * Draws the drawer and the four confirmation dialogs over the current screen. Each callback is
   * kept in the composer's remembered slot and rebuilt only when changed reports a new activity or
   * target, or the slot still holds the EMPTY sentinel. Each optional part opens a group with its
   * own key in both the shown and hidden branch, so the slots of later parts stay in line when a
   * dialog appears or goes away.
   */
  public final void renderOverlays(final int changed, final Composer composer) {
    composer.startRestartGroup(-716397510);
    // Bit 4 is added when this activity differs from the last pass and bit 2 when it is the same;
    // the caller's bits are merged in. If only bit 2 is set in the low two bits and the first bit
    // is clear, shouldExecute may skip the whole body.
    final int flags = (composer.changed(this) ? 4 : 2) | changed;
    // The skip test uses the low bit and whether the low two bits are anything other than 2, the
    // unchanged marker.
    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
      final ObservableState drawer = drawerOpen;
      final boolean open = (Boolean) drawer.getValue();
      final boolean closeChanged = composer.changed(this);
      Object onClose = composer.rememberedValue();
      final SentinelValue empty = ComposerDefaults.EMPTY;
      // The same pattern recurs below: the remembered value is reused unless the activity changed
      // or the slot is empty, so lambdas keep their identity between passes.
      if (closeChanged || onClose == empty) {
        onClose = new MainActionRunner(this, 19);
        composer.updateRememberedValue(onClose);
      }
      // Back handling is enabled only while the drawer is open, so back first closes the drawer
      // before it pops a screen.
      UiComponents.HandleBack(open, (Function0) onClose, composer, 0);
      // The drawer flag is read again here instead of reusing open, so both reads come from the
      // same observable field.
      if ((Boolean) drawer.getValue()) {
        composer.startGroup(-505630050);
        // The profile list is built during composition, which calls Core once per stored profile
        // each time the drawer is drawn.
        final ArrayList list = loadProfiles();
        final boolean selectChanged = composer.changed(this);
        Object onSelect = composer.rememberedValue();
        if (selectChanged || onSelect == empty) {
          // ProfileCallbacks receives the tapped profile as its single argument; the three runners
          // that follow take no argument.
          onSelect = new ProfileCallbacks(this, 1);
          composer.updateRememberedValue(onSelect);
        }
        final Function1 select = (Function1) onSelect;
        final boolean firstChanged = composer.changed(this);
        Object firstAction = composer.rememberedValue();
        if (firstChanged || firstAction == empty) {
          firstAction = new MainActionRunner(this, 22);
          composer.updateRememberedValue(firstAction);
        }
        final Function0 first = (Function0) firstAction;
        final boolean secondChanged = composer.changed(this);
        Object secondAction = composer.rememberedValue();
        if (secondChanged || secondAction == empty) {
          secondAction = new MainActionRunner(this, 23);
          composer.updateRememberedValue(secondAction);
        }
        final Function0 second = (Function0) secondAction;
        final boolean thirdChanged = composer.changed(this);
        Object thirdAction = composer.rememberedValue();
        if (thirdChanged || thirdAction == empty) {
          thirdAction = new MainActionRunner(this, 24);
          composer.updateRememberedValue(thirdAction);
        }
        UiComponents.ProfileDrawer(list, select, first, second, (Function0) thirdAction, composer, 0);
        composer.endGroup(false);
      } else {
        composer.startGroup(-505405176);
        composer.endGroup(false);
      }
      // Present only while a delete is pending; the hidden branch still opens and closes its own
      // group to keep the slot layout stable.
      final ProfileItem deleteTarget = (ProfileItem) pendingDelete.getValue();
      if (deleteTarget == null) {
        composer.startGroup(-505376161);
        composer.endGroup(false);
      } else {
        composer.startGroup(-505376160);
        String currentLabel = null;
        // The tip names the current profile, not the one being deleted; when no current profile is
        // found, the tip is built with an empty label.
        final ProfileItem current = findProfile(store.getCurrentId());
        if (current != null) {
          currentLabel = current.label;
        }
        final String shownLabel = currentLabel == null ? "" : currentLabel;
        final String dialogTitle = getString(R.string.delete_title, deleteTarget.label);
        final String tip = getString(R.string.delete_tip, shownLabel);
        final String message = getString(R.string.delete_confirm);
        // Keyed on the target as well as the activity, so a new pending profile gets a handler
        // bound to it rather than one from an earlier dialog.
        final boolean confirmChanged = composer.changed(this) | composer.changed(deleteTarget);
        Object onConfirm = composer.rememberedValue();
        if (confirmChanged || onConfirm == empty) {
          onConfirm = new ProfileClickHandler(this, deleteTarget, 6);
          composer.updateRememberedValue(onConfirm);
        }
        final Function0 confirm = (Function0) onConfirm;
        final boolean dismissChanged = composer.changed(this);
        Object onDismiss = composer.rememberedValue();
        if (dismissChanged || onDismiss == empty) {
          onDismiss = new MainActionRunner(this, 25);
          composer.updateRememberedValue(onDismiss);
        }
        UiComponents.ConfirmDialog(dialogTitle, tip, message, false, confirm, (Function0) onDismiss, composer, 3072);
        composer.endGroup(false);
      }
      // The switch dialog is built the same way as the delete one, with a different body, title
      // and handler index.
      final ProfileItem connectTarget = (ProfileItem) pendingConnect.getValue();
      if (connectTarget == null) {
        composer.startGroup(-505029054);
        composer.endGroup(false);
      } else {
        composer.startGroup(-505029053);
        String body = getString(R.string.confirm_connect_body, connectTarget.host, connectTarget.username);
        // The extra note is added only when a tunnel is active and the report names this very
        // profile.
        if (isTunnelActive() && Intrinsics.areEqual(ReportFactory.current().profileId, connectTarget.id)) {
          body = body + " " + getString(R.string.connect_active_note);
        }
        // This string is passed first, in the title position, and the body with the host and
        // username is passed second.
        final String tip = getString(R.string.confirm_switch_title, connectTarget.label);
        final String message = getString(R.string.confirm_switch);
        final boolean confirmChanged = composer.changed(this) | composer.changed(connectTarget);
        Object onConfirm = composer.rememberedValue();
        if (confirmChanged || onConfirm == empty) {
          onConfirm = new ProfileClickHandler(this, connectTarget, 7);
          composer.updateRememberedValue(onConfirm);
        }
        final Function0 confirm = (Function0) onConfirm;
        final boolean dismissChanged = composer.changed(this);
        Object onDismiss = composer.rememberedValue();
        if (dismissChanged || onDismiss == empty) {
          onDismiss = new MainActionRunner(this, 26);
          composer.updateRememberedValue(onDismiss);
        }
        UiComponents.ConfirmDialog(tip, body, message, true, confirm, (Function0) onDismiss, composer, 3072);
        composer.endGroup(false);
      }
      // Present only while a LinkAction result is pending; the pair holds the profile and an error
      // text that may be empty.
      final Pair link = (Pair) pendingLink.getValue();
      if (link == null) {
        composer.startGroup(-504593845);
        composer.endGroup(false);
      } else {
        composer.startGroup(-504593844);
        final String[] parts = new String[2];
        final Object[] args = new Object[1];
        final ProfileItem item = (ProfileItem) link.getFirst();
        final String error = (String) link.getSecond();
        final String value = getString(R.string.confirm_link_title);
        args[0] = item.host;
        // The error text comes first and the localized body second; empty parts are dropped and
        // the rest joined with a single space.
        parts[0] = error;
        parts[1] = getString(R.string.confirm_link_body, args);
        // Example: an empty error gives just the body; an error "E" gives "E " followed by the
        // body.
        final Iterable all = CollectionsKt.listOf(parts);
        final ArrayList nonEmpty = new ArrayList<>();
        for (Object part : all) {
          if (((String) part).length() > 0) {
            nonEmpty.add(part);
          }
        }
        // With no limit and a single separator, the result is the surviving parts joined by one
        // space, with no prefix or suffix.
        final String body = CollectionsKt.joinToString(nonEmpty, " ", "", "", -1, "...", null);
        final String message = getString(R.string.confirm_link);
        final boolean confirmChanged = composer.changed(this) | composer.changed(item);
        Object onConfirm = composer.rememberedValue();
        if (confirmChanged || onConfirm == empty) {
          onConfirm = new ProfileClickHandler(this, item, 8);
          composer.updateRememberedValue(onConfirm);
        }
        final Function0 confirm = (Function0) onConfirm;
        final boolean dismissChanged = composer.changed(this);
        Object onDismiss = composer.rememberedValue();
        if (dismissChanged || onDismiss == empty) {
          onDismiss = new MainActionRunner(this, 20);
          composer.updateRememberedValue(onDismiss);
        }
        UiComponents.ConfirmDialog(value, body, message, true, confirm, (Function0) onDismiss, composer, 3072);
        composer.endGroup(false);
      }
      // The edit dialog gets the host, the pendingLabel text, a save callback that takes one
      // argument, a confirm callback and a dismiss runner.
      final ProfileItem editTarget = (ProfileItem) pendingEdit.getValue();
      if (editTarget == null) {
        composer.startGroup(-504232943);
        composer.endGroup(false);
      } else {
        composer.startGroup(-504232942);
        final String host = editTarget.host;
        // pendingLabel is read here, so a change to it redraws this dialog.
        final String status = (String) pendingLabel.getValue();
        final boolean saveChanged = composer.changed(this) | composer.changed(editTarget);
        Object onSave = composer.rememberedValue();
        if (saveChanged || onSave == empty) {
          onSave = new ProfileActions(this, editTarget, 1);
          composer.updateRememberedValue(onSave);
        }
        final Function1 save = (Function1) onSave;
        final boolean confirmChanged = composer.changed(this) | composer.changed(editTarget);
        Object onConfirm = composer.rememberedValue();
        if (confirmChanged || onConfirm == empty) {
          onConfirm = new ProfileClickHandler(this, editTarget, 5);
          composer.updateRememberedValue(onConfirm);
        }
        final Function0 confirm = (Function0) onConfirm;
        final boolean dismissChanged = composer.changed(this);
        Object onDismiss = composer.rememberedValue();
        if (dismissChanged || onDismiss == empty) {
          onDismiss = new MainActionRunner(this, 21);
          composer.updateRememberedValue(onDismiss);
        }
        UiComponents.EditDialog(host, status, save, confirm, (Function0) onDismiss, composer, 0);
        composer.endGroup(false);
      }
    } else {
      // When nothing relevant changed, the composer moves past this group and the dialogs drawn
      // last time are kept.
      composer.skipToGroupEnd();
    }
    // A non-null scope means this group can be redrawn alone; the block stored on it calls back
    // into this method with the same changed bits.
    final RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new MainLambda(this, changed, 3);
    }
  }

  /**
   * Chooses the page for the top of the screen stack and passes it callbacks bound to this
   * activity, then draws the overlays. The live ConnectionReport comes from a collector kept in a
   * remembered state, so report changes redraw the page. Some branches also change navigation
   * while drawing: a missing profile or site pops the stack or resets it, and the next pass shows
   * the new top screen.
   */
  public final void renderScreen(final int changed, final Composer composer) {
    composer.startRestartGroup(1656046989);
    final int flags = changed | (composer.changed(this) ? 4 : 2);
    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
      // connection reports are collected while the activity is at least started
      final Object[] keys = new Object[4];
      // The flow, the lifecycle, the minimum STARTED state and the empty context are the four
      // keys; a change to any of them restarts collection.
      final ReportFlow reports = ReportFactory.reports;
      keys[0] = reports;
      // The lifecycle owner comes from the composition's local values, so collection follows the
      // lifecycle of whatever hosts this view.
      final LifecycleProvider owner = (LifecycleProvider) composer.consume(LocalOwners.LIFECYCLE_OWNER);
      final Object initialReport = reports.getValue();
      final LifecycleHandle lifecycle = owner.getLifecycle();
      keys[1] = lifecycle;
      final LifecycleState minState = (LifecycleState) (keys[2] = LifecycleState.STARTED);
      final NoContext context = NoContext.INSTANCE;
      keys[3] = context;
      // changedInt(3) stands for the STARTED key, so the collector block is rebuilt only when the
      // lifecycle, context or flow object changes.
      final boolean collectChanged =
          composer.changed(lifecycle) | composer.changedInt(3) | composer.changed(context) | composer.changed(reports);
      Object collector = composer.rememberedValue();
      final SentinelValue empty = ComposerDefaults.EMPTY;
      if (collectChanged || collector == empty) {
        collector = new CoroutineBlock(lifecycle, minState, context, reports, null, 3);
        composer.updateRememberedValue(collector);
      }
      final Function2 collectBlock = (Function2) collector;
      // Seeded once with the flow's value at first composition and never keyed, so the same state
      // object survives; after that only the collector writes to it.
      Object holder = composer.rememberedValue();
      if (holder == empty) {
        holder = AppHelpers.stateOf(initialReport);
        composer.updateRememberedValue(holder);
      }
      final ReadableState reportState = (MutableState) holder;
      // The keys are copied twice, so the arrays handed on are not the one filled above.
      final Object[] effectKeys = Arrays.copyOf(keys, 4);
      final boolean blockChanged = composer.changed(collectBlock);
      Object effect = composer.rememberedValue();
      if (blockChanged || effect == empty) {
        effect = new CollectBlock(collectBlock, reportState, null, 12);
        composer.updateRememberedValue(effect);
      }
      final Function2 effectBlock = (Function2) effect;
      final TaskContext effectContext = composer.effectContext;
      final Object[] launchKeys = Arrays.copyOf(effectKeys, effectKeys.length);
      boolean launchChanged = false;
      // changedInstance compares by identity; any key that is a new object relaunches the
      // collection effect.
      for (Object key : launchKeys) {
        launchChanged |= composer.changedInstance(key);
      }
      Boolean tileOffered = null;
      Object shown = null;
      final Object launched = composer.rememberedValue();
      // A new EffectLauncher is stored only when a key changed or the slot is empty; otherwise the
      // running one is kept.
      if (launchChanged || launched == empty) {
        composer.updateRememberedValue(new EffectLauncher(effectContext, effectBlock));
      }
      final ScreenStack stack = screenStack;
      // An empty stack falls back to the home screen here without touching the stack itself.
      ScreenState screen = (ScreenState) CollectionsKt.lastOrNull(stack);
      final HomeScreen home = HomeScreen.INSTANCE;
      if (screen == null) {
        screen = home;
      }
      // Back is handled here only when a second screen lies below; with one screen the key reaches
      // the system, which may close the activity.
      final boolean canGoBack = stack.size() > 1;
      final boolean backChanged = composer.changed(this);
      Object onBack = composer.rememberedValue();
      if (backChanged || onBack == empty) {
        onBack = new BackStackCheck(this, 1);
        composer.updateRememberedValue(onBack);
      }
      UiComponents.HandleBack(canGoBack, (Function0) onBack, composer, 0);
      // Once the live report shows CONNECTED and the tile has not been offered, the offer runs
      // during composition. Below API 33 offerQsTile does nothing and the flag stays false, so
      // this check repeats on each pass while connected.
      if (((ConnectionReport) reportState.getValue()).state == ConnectionState.CONNECTED) {
        if (!((SharedPreferences) store.first).getBoolean("tile_offered", false)) {
          offerQsTile();
        }
      }
      // Only the consent and settings branches replace this default.
      String language = "auto";
      if (screen.equals(ConsentScreen.INSTANCE)) {
        composer.startGroup(-1971695769);
        // A separate ProfileStore over this activity is used here instead of the store field.
        final String saved =
            ((SharedPreferences) new ProfileStore(this, 14).first).getString("language", "auto");
        if (saved != null) {
          language = saved;
        }
        // Anything other than "id" or "en", including "auto" and a missing value, falls back to
        // the device language: "en" stays "en" and every other language becomes "id". Example:
        // saved "auto" with a French device gives "id".
        if (!language.equals("id") && !language.equals("en")) {
          final String system = Locale.getDefault().getLanguage();
          if (system.equals("en")) {
            language = "en";
          } else {
            language = "id";
          }
        }
        final boolean languageChanged = composer.changed(this);
        Object languageRef = composer.rememberedValue();
        if (languageChanged || languageRef == empty) {
          languageRef = new FunctionRef1(1, this, MainActivity.class, "setLanguage", "setLanguage(Ljava/lang/String;)V", 0, 0, 2);
          composer.updateRememberedValue(languageRef);
        }
        final Function1 onLanguage = (Function1) languageRef;
        final boolean acceptChanged = composer.changed(this);
        Object onAccept = composer.rememberedValue();
        if (acceptChanged || onAccept == empty) {
          onAccept = new MainActionRunner(this, 8);
          composer.updateRememberedValue(onAccept);
        }
        final Function0 accept = (Function0) onAccept;
        final boolean legalChanged = composer.changed(this);
        Object legalRef = composer.rememberedValue();
        if (legalChanged || legalRef == empty) {
          legalRef = new FunctionRef1(1, this, MainActivity.class, "openLegal", "openLegal(Ljava/lang/String;)V", 0, 0, 5);
          composer.updateRememberedValue(legalRef);
        }
        ScreenContent.ConsentPage(language, onLanguage, accept, (Function1) legalRef, composer, 0);
        composer.endGroup(false);
      } else if (screen.equals(OnboardingScreen.INSTANCE)) {
        composer.startGroup(-1971691712);
        final boolean firstChanged = composer.changed(this);
        Object firstAction = composer.rememberedValue();
        if (firstChanged || firstAction == empty) {
          firstAction = new MainActionRunner(this, 16);
          composer.updateRememberedValue(firstAction);
        }
        final Function0 first = (Function0) firstAction;
        final boolean secondChanged = composer.changed(this);
        Object secondAction = composer.rememberedValue();
        if (secondChanged || secondAction == empty) {
          secondAction = new MainActionRunner(this, 17);
          composer.updateRememberedValue(secondAction);
        }
        ScreenContent.OnboardingPage(first, (Function0) secondAction, composer, 0);
        composer.endGroup(false);
      } else {
        final ObservableState noticeState = notice;
        if (screen.equals(FirstProfileScreen.INSTANCE)) {
          composer.startGroup(-1971685149);
          final ProfileStore currentForm = form;
          final boolean busy = isLoading();
          final String status = getStatusText();
          final boolean signInChanged = composer.changed(this);
          Object signInRef = composer.rememberedValue();
          if (signInChanged || signInRef == empty) {
            // The final integer of each function reference differs between branches, even where
            // the same method is named.
            signInRef = new FunctionRef0(0, this, MainActivity.class, "signIn", "signIn()V", 0, 0, 12);
            composer.updateRememberedValue(signInRef);
          }
          ScreenContent.SignInPage(
              currentForm, busy, status, (Function0) signInRef, null, null, (String) noticeState.getValue(), composer, 0, 48);
          composer.endGroup(false);
        } else if (screen.equals(AddAnotherProfileScreen.INSTANCE)) {
          composer.startGroup(-1971682283);
          final ProfileStore currentForm = form;
          final boolean busy = isLoading();
          final String status = getStatusText();
          final boolean signInChanged = composer.changed(this);
          Object signInRef = composer.rememberedValue();
          if (signInChanged || signInRef == empty) {
            signInRef = new FunctionRef0(0, this, MainActivity.class, "signIn", "signIn()V", 0, 0, 13);
            composer.updateRememberedValue(signInRef);
          }
          final Function0 signIn = (Function0) signInRef;
          // The label is looked up while drawing, so it follows the context language.
          final String secondaryLabel = getString(R.string.sign_in_back);
          final boolean secondaryChanged = composer.changed(this);
          Object onSecondary = composer.rememberedValue();
          if (secondaryChanged || onSecondary == empty) {
            onSecondary = new MainActionRunner(this, 18);
            composer.updateRememberedValue(onSecondary);
          }
          ScreenContent.SignInPage(
              currentForm, busy, status, signIn, secondaryLabel, (Function0) onSecondary, null, composer, 0, 64);
          composer.endGroup(false);
        } else {
          // done marks a branch that drew its page; a branch that found nothing leaves shown null
          // or sets done to null and then navigates away.
          Unit done = Unit.INSTANCE;
          // Shows the current profile with its sign-in actions; if the current id matches no
          // profile, the stack is reset to what initialScreen now picks.
          if (screen.equals(SignedOutScreen.INSTANCE)) {
            composer.startGroup(-992467515);
            final ProfileItem profile = findProfile(store.getCurrentId());
            // The empty group keeps the slot layout the same whether or not the page is drawn.
            if (profile == null) {
              composer.startGroup(-992446932);
              composer.endGroup(false);
            } else {
              composer.startGroup(-992446931);
              final boolean busy = isLoading();
              final String status = getStatusText();
              final String noticeText = (String) noticeState.getValue();
              final ComposeBlock summary =
                  ActionResult.rememberBlock(1215307657, new ProfileSummary(5, profile, this), composer);
              final boolean firstChanged = composer.changed(this) | composer.changed(profile);
              Object firstAction = composer.rememberedValue();
              if (firstChanged || firstAction == empty) {
                firstAction = new ProfileActions(this, profile, 0);
                composer.updateRememberedValue(firstAction);
              }
              final Function1 first = (Function1) firstAction;
              final boolean secondChanged = composer.changed(this) | composer.changed(profile);
              Object secondAction = composer.rememberedValue();
              if (secondChanged || secondAction == empty) {
                secondAction = new ProfileClickHandler(this, profile, 2);
                composer.updateRememberedValue(secondAction);
              }
              final Function0 second = (Function0) secondAction;
              final boolean thirdChanged = composer.changed(this) | composer.changed(profile);
              Object thirdAction = composer.rememberedValue();
              if (thirdChanged || thirdAction == empty) {
                thirdAction = new ProfileClickHandler(this, profile, 3);
                composer.updateRememberedValue(thirdAction);
              }
              UiComponents.SignedOutPage(
                  profile, busy, status, noticeText, summary, first, second, (Function0) thirdAction, composer, 24576);
              composer.endGroup(false);
              // Set only after the page is drawn, so the reset below runs only when no current
              // profile was found.
              shown = done;
            }
            // Resetting during composition changes the stack, and the next pass draws the new top
            // screen.
            if (shown == null) {
              resetScreen(initialScreen());
            }
            composer.endGroup(false);
          } else if (screen instanceof ProfileDetailScreen) {
            composer.startGroup(-992031903);
            final ProfileItem profile = findProfile(((ProfileDetailScreen) screen).profileId);
            if (profile == null) {
              composer.startGroup(-992016838);
              composer.endGroup(false);
            } else {
              final String profileId = profile.id;
              composer.startGroup(-992016837);
              final String deviceName = MultiWrapper.deviceModelName();
              // The connection detail is shown only when the report currently names this profile;
              // other profiles get an empty detail.
              final String detail =
                  Intrinsics.areEqual(ReportFactory.current().profileId, profileId)
                      ? ((ConnectionReport) reportState.getValue()).detail
                      : "";
              String token = "";
              // The public key is read only when a VPN key exists; a throwing read leaves the
              // token empty instead of failing the page.
              if (store.hasVpnKey(profileId)) {
                Object read;
                try {
                  read = store.getPublicKey(profileId);
                } catch (Throwable e) {
                  read = new Result.Failure(e);
                }
                // Only a value that is not a Failure is treated as the key string.
                if (!(read instanceof Result.Failure)) {
                  token = (String) read;
                }
              }
              final String status = getStatusText();
              final String noticeText = (String) noticeState.getValue();
              final boolean backRefChanged = composer.changed(this);
              Object backRef = composer.rememberedValue();
              if (backRefChanged || backRef == empty) {
                backRef = new FunctionRef0(0, this, MainActivity.class, "back", "back()V", 0, 0, 4);
                composer.updateRememberedValue(backRef);
              }
              final Function0 back = (Function0) backRef;
              final boolean firstChanged = composer.changed(this) | composer.changed(profile);
              Object firstAction = composer.rememberedValue();
              if (firstChanged || firstAction == empty) {
                firstAction = new ProfileClickHandler(this, profile, 4);
                composer.updateRememberedValue(firstAction);
              }
              final Function0 first = (Function0) firstAction;
              final boolean secondChanged = composer.changed(this) | composer.changed(profile);
              Object secondAction = composer.rememberedValue();
              if (secondChanged || secondAction == empty) {
                secondAction = new ProfileClickHandler(this, profile, 9);
                composer.updateRememberedValue(secondAction);
              }
              final Function0 second = (Function0) secondAction;
              final boolean thirdChanged = composer.changed(this) | composer.changed(profile);
              Object thirdAction = composer.rememberedValue();
              if (thirdChanged || thirdAction == empty) {
                thirdAction = new ProfileClickHandler(this, profile, 0);
                composer.updateRememberedValue(thirdAction);
              }
              final Function0 third = (Function0) thirdAction;
              final boolean fourthChanged = composer.changed(this) | composer.changed(profile);
              Object fourthAction = composer.rememberedValue();
              if (fourthChanged || fourthAction == empty) {
                fourthAction = new ProfileClickHandler(this, profile, 1);
                composer.updateRememberedValue(fourthAction);
              }
              UiComponents.ProfileDetailPage(
                  profile, deviceName, detail, token, status, noticeText, back, first, second, third,
                  (Function0) fourthAction, composer, 0);
              composer.endGroup(false);
              shown = done;
            }
            // Reached when the profile was not found, and the detail screen is popped.
            if (shown == null) {
              popScreen();
            }
            composer.endGroup(false);
          } else if (screen instanceof EditProfileScreen) {
            composer.startGroup(-991407966);
            final ProfileItem profile = findProfile(((EditProfileScreen) screen).profileId);
            final PendingProfile pending = pendingProfile;
            if (profile != null) {
              final String profileId = profile.id;
              // Matching on profileId guards against a pendingProfile left over from editing
              // another profile.
              if (pending != null && pending.profileId.equals(profileId)) {
                composer.startGroup(-991279998);
                // The edit page is told whether the tunnel is active for this very profile.
                final boolean active =
                    isTunnelActive() && Intrinsics.areEqual(ReportFactory.current().profileId, profileId);
                final boolean busy = isLoading();
                final String status = getStatusText();
                final boolean backRefChanged = composer.changed(this);
                Object backRef = composer.rememberedValue();
                if (backRefChanged || backRef == empty) {
                  backRef = new FunctionRef0(0, this, MainActivity.class, "back", "back()V", 0, 0, 5);
                  composer.updateRememberedValue(backRef);
                }
                final Function0 back = (Function0) backRef;
                final boolean saveChanged = composer.changed(this) | composer.changed(profile) | composer.changed(pending);
                Object onSave = composer.rememberedValue();
                if (saveChanged || onSave == empty) {
                  onSave = new EditSaveHandler(this, profile, pending, 6);
                  composer.updateRememberedValue(onSave);
                }
                final Function1 save = (Function1) onSave;
                final boolean actionChanged = composer.changed(this) | composer.changed(pending);
                Object onAction = composer.rememberedValue();
                if (actionChanged || onAction == empty) {
                  onAction = new EditActionHandler(10, this, pending);
                  composer.updateRememberedValue(onAction);
                }
                UiComponents.EditProfilePage(
                    pending, profile, active, busy, status, back, save, (Function0) onAction, composer, 0);
                composer.endGroup(false);
              } else {
                composer.startGroup(-1971623757);
                composer.endGroup(false);
                // Both fallback branches open the same group key and then pop, so the slot layout
                // matches in either case.
                popScreen();
              }
            } else {
              composer.startGroup(-1971623757);
              composer.endGroup(false);
              // Same pop as above, here because the profile was deleted or could not be found.
              popScreen();
            }
            composer.endGroup(false);
          } else if (screen.equals(ChangePasswordScreen.INSTANCE)) {
            composer.startGroup(-1971622101);
            final boolean busy = isLoading();
            final String status = getStatusText();
            final boolean changeChanged = composer.changed(this);
            Object changeRef = composer.rememberedValue();
            if (changeChanged || changeRef == empty) {
              changeRef =
                  new FunctionRef2(
                      2,
                      this,
                      MainActivity.class,
                      "changePassword",
                      "changePassword(Ljava/lang/String;Ljava/lang/String;)V",
                      0,
                      0,
                      1);
              composer.updateRememberedValue(changeRef);
            }
            final Function2 changePassword = (Function2) changeRef;
            final boolean signOutChanged = composer.changed(this);
            Object signOutRef = composer.rememberedValue();
            if (signOutChanged || signOutRef == empty) {
              signOutRef = new SignOutRef(0, this, MainActivity.class, "signOut", "signOut(Ljava/lang/String;)V", 0, 0);
              composer.updateRememberedValue(signOutRef);
            }
            ScreenContent.ChangePasswordPage(busy, status, changePassword, (Function0) signOutRef, composer, 0);
            composer.endGroup(false);
          } else if (screen.equals(home)) {
            composer.startGroup(-1971618701);
            final ConnectionReport report = (ConnectionReport) reportState.getValue();
            // The document is looked up by the current id, so the shown username follows
            // selectProfile once the book is saved.
            final JSONObject meta = store.findProfile(store.getCurrentId());
            String username;
            if (meta != null) {
              username = meta.optString("username");
            } else {
              username = null;
            }
            String shownUser = "";
            if (username != null) {
              shownUser = username;
            }
            // The server shown is the current profile's server passed through resolveWorkspace,
            // the same step loadProfiles applies to each row.
            final String server = MultiWrapper.resolveWorkspace(store.getCurrentServer());
            final String update = (String) seenUpdate.getValue();
            final boolean toggleChanged = composer.changed(this);
            Object toggleRef = composer.rememberedValue();
            if (toggleChanged || toggleRef == empty) {
              toggleRef = new FunctionRef0(0, this, MainActivity.class, "toggle", "toggle()V", 0, 0, 6);
              composer.updateRememberedValue(toggleRef);
            }
            final Function0 toggle = (Function0) toggleRef;
            final boolean connectChanged = composer.changed(this);
            Object connectRef = composer.rememberedValue();
            if (connectChanged || connectRef == empty) {
              connectRef = new FunctionRef0(0, this, MainActivity.class, "connect", "connect()V", 0, 0, 7);
              composer.updateRememberedValue(connectRef);
            }
            final Function0 connect = (Function0) connectRef;
            final boolean signOutChanged = composer.changed(this);
            Object signOutRef = composer.rememberedValue();
            if (signOutChanged || signOutRef == empty) {
              signOutRef = new SignOutRef(0, this, MainActivity.class, "signOut", "signOut(Ljava/lang/String;)V", 0, 1);
              composer.updateRememberedValue(signOutRef);
            }
            final Function0 signOut = (Function0) signOutRef;
            final boolean pickChanged = composer.changed(this);
            Object onPick = composer.rememberedValue();
            if (pickChanged || onPick == empty) {
              onPick = new ProfileCallbacks(this, 0);
              composer.updateRememberedValue(onPick);
            }
            final Function1 pick = (Function1) onPick;
            final boolean firstChanged = composer.changed(this);
            Object firstAction = composer.rememberedValue();
            if (firstChanged || firstAction == empty) {
              firstAction = new MainActionRunner(this, 5);
              composer.updateRememberedValue(firstAction);
            }
            final Function0 first = (Function0) firstAction;
            final boolean secondChanged = composer.changed(this);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
              secondAction = new MainActionRunner(this, 6);
              composer.updateRememberedValue(secondAction);
            }
            final Function0 second = (Function0) secondAction;
            final boolean thirdChanged = composer.changed(this);
            Object thirdAction = composer.rememberedValue();
            if (thirdChanged || thirdAction == empty) {
              thirdAction = new MainActionRunner(this, 7);
              composer.updateRememberedValue(thirdAction);
            }
            ScreenContent.HomePage(
                report, shownUser, server, update, toggle, connect, signOut, pick, first, second,
                (Function0) thirdAction,
                ActionResult.rememberBlock(-758962877, new MainLambda(this, 0), composer),
                (String) noticeState.getValue(), composer, 0);
            composer.endGroup(false);
          } else if (screen instanceof SiteDetailScreen) {
            composer.startGroup(-990044245);
            final Iterator iterator = ((ConnectionReport) reportState.getValue()).sites.iterator();
            Object found;
            // The loop leaves found null only through the break when the iterator runs out;
            // otherwise it stops at the first site whose id equals the screen's id.
            do {
              if (!iterator.hasNext()) {
                found = null;
                break;
              }
              found = iterator.next();
            } while (!((SiteEntry) found).siteId.equals(((SiteDetailScreen) screen).siteId));
            final SiteEntry site = (SiteEntry) found;
            // A site can vanish when a new report arrives without it, so this case is reached
            // during normal updates as well.
            if (site == null) {
              composer.startGroup(-990002272);
              composer.endGroup(false);
              // Clearing done here is the signal for the pop below, since shown is not used in
              // this branch.
              done = null;
            } else {
              composer.startGroup(-990002271);
              final ConnectionReport report = (ConnectionReport) reportState.getValue();
              final boolean backRefChanged = composer.changed(this);
              Object backRef = composer.rememberedValue();
              if (backRefChanged || backRef == empty) {
                backRef = new FunctionRef0(0, this, MainActivity.class, "back", "back()V", 0, 0, 8);
                composer.updateRememberedValue(backRef);
              }
              final Function0 back = (Function0) backRef;
              final boolean openChanged = composer.changed(this);
              Object onOpen = composer.rememberedValue();
              if (openChanged || onOpen == empty) {
                onOpen = new MainActionRunner(this, 9);
                composer.updateRememberedValue(onOpen);
              }
              ScreenContent.SiteDetailPage(site, report, back, (Function0) onOpen, composer, 8);
              composer.endGroup(false);
            }
            if (done == null) {
              popScreen();
            }
            composer.endGroup(false);
          } else if (screen.equals(AboutScreen.INSTANCE)) {
            composer.startGroup(-1971595394);
            final boolean backRefChanged = composer.changed(this);
            Object backRef = composer.rememberedValue();
            if (backRefChanged || backRef == empty) {
              backRef = new FunctionRef0(0, this, MainActivity.class, "back", "back()V", 0, 0, 9);
              composer.updateRememberedValue(backRef);
            }
            ScreenContent.AboutPage((Function0) backRef, composer, 0);
            composer.endGroup(false);
          } else if (screen.equals(SettingsScreen.INSTANCE)) {
            composer.startGroup(-1971592790);
            final String saved = ((SharedPreferences) store.first).getString("language", "auto");
            if (saved != null) {
              language = saved;
            }
            final int sdk = Build.VERSION.SDK_INT;
            // The stored tile flag is read only from API 33 on, the same level at which
            // offerQsTile writes it.
            if (sdk >= 33) {
              tileOffered = ((SharedPreferences) store.first).getBoolean("tile_offered", false);
            }
            final boolean notificationsAllowed;
            // Below API 33 notifications count as allowed; from 33 on, a result other than 0 from
            // the permission check counts as not allowed.
            if (sdk >= 33 && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
              notificationsAllowed = false;
            } else {
              notificationsAllowed = true;
            }
            final boolean backRefChanged = composer.changed(this);
            Object backRef = composer.rememberedValue();
            if (backRefChanged || backRef == empty) {
              backRef = new FunctionRef0(0, this, MainActivity.class, "back", "back()V", 0, 0, 10);
              composer.updateRememberedValue(backRef);
            }
            final Function0 back = (Function0) backRef;
            final boolean languageChanged = composer.changed(this);
            Object languageRef = composer.rememberedValue();
            if (languageChanged || languageRef == empty) {
              languageRef =
                  new FunctionRef1(1, this, MainActivity.class, "setLanguage", "setLanguage(Ljava/lang/String;)V", 0, 0, 3);
              composer.updateRememberedValue(languageRef);
            }
            final Function1 onLanguage = (Function1) languageRef;
            final boolean firstChanged = composer.changed(this);
            Object firstAction = composer.rememberedValue();
            if (firstChanged || firstAction == empty) {
              firstAction = new MainActionRunner(this, 10);
              composer.updateRememberedValue(firstAction);
            }
            final Function0 first = (Function0) firstAction;
            final boolean secondChanged = composer.changed(this);
            Object secondAction = composer.rememberedValue();
            if (secondChanged || secondAction == empty) {
              secondAction = new MainActionRunner(this, 11);
              composer.updateRememberedValue(secondAction);
            }
            final Function0 second = (Function0) secondAction;
            final boolean thirdChanged = composer.changed(this);
            Object thirdAction = composer.rememberedValue();
            if (thirdChanged || thirdAction == empty) {
              thirdAction = new MainActionRunner(this, 12);
              composer.updateRememberedValue(thirdAction);
            }
            final Function0 third = (Function0) thirdAction;
            final boolean fourthChanged = composer.changed(this);
            Object fourthAction = composer.rememberedValue();
            if (fourthChanged || fourthAction == empty) {
              fourthAction = new MainActionRunner(this, 13);
              composer.updateRememberedValue(fourthAction);
            }
            final Function0 fourth = (Function0) fourthAction;
            final boolean fifthChanged = composer.changed(this);
            Object fifthAction = composer.rememberedValue();
            if (fifthChanged || fifthAction == empty) {
              fifthAction = new MainActionRunner(this, 14);
              composer.updateRememberedValue(fifthAction);
            }
            final Function0 fifth = (Function0) fifthAction;
            final boolean sixthChanged = composer.changed(this);
            Object sixthAction = composer.rememberedValue();
            if (sixthChanged || sixthAction == empty) {
              sixthAction = new MainActionRunner(this, 15);
              composer.updateRememberedValue(sixthAction);
            }
            final Function0 sixth = (Function0) sixthAction;
            final boolean legalChanged = composer.changed(this);
            Object legalRef = composer.rememberedValue();
            if (legalChanged || legalRef == empty) {
              legalRef = new FunctionRef1(1, this, MainActivity.class, "openLegal", "openLegal(Ljava/lang/String;)V", 0, 0, 4);
              composer.updateRememberedValue(legalRef);
            }
            ScreenContent.SettingsPage(
                language, tileOffered, notificationsAllowed, back, onLanguage, first, second, third, fourth, fifth,
                sixth, (Function1) legalRef, composer, 0);
            composer.endGroup(false);
          } else {
            // Help is the only screen left; any other ScreenState type ends the pass with
            // NoWhenBranchMatchedException after closing its group.
            if (!screen.equals(HelpScreen.INSTANCE)) {
              composer.startGroup(-1971692980);
              composer.endGroup(false);
              throw new NoWhenBranchMatchedException();
            }
            composer.startGroup(-1971559101);
            final boolean backRefChanged = composer.changed(this);
            Object backRef = composer.rememberedValue();
            if (backRefChanged || backRef == empty) {
              backRef = new FunctionRef0(0, this, MainActivity.class, "back", "back()V", 0, 0, 11);
              composer.updateRememberedValue(backRef);
            }
            ScreenContent.HelpPage((Function0) backRef, composer, 0);
            composer.endGroup(false);
          }
        }
      }
      // Drawn after the page so the dialogs come later in composition; only the activity-change
      // bits of flags are passed on.
      renderOverlays(flags & 0xe, composer);
    } else {
      composer.skipToGroupEnd();
    }
    // The stored block reruns this method with the original changed value, not with the derived
    // flags.
    final RestartScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new MainLambda(this, changed, 1);
    }
  }

  /**
   * Handles the outcome of an account step. A loaded account publishes a DISCONNECTED copy of the
   * current report when no tunnel is active and then shows home. A password-change step shows the
   * change-password screen, and a wrapped error becomes status text. Any other step type throws.
   */
  public final void onEvent(final AccountLoadStep step) {
    // The report is left alone while a tunnel is active, so a running connection is not shown as
    // disconnected.
    if (step instanceof AccountLoadedStep) {
      if (!isTunnelActive()) {
        final ConnectionReport current = ReportFactory.current();
        final List sites = UiComponents.toList(store.getCurrentProfileName());
        final String currentId = store.getCurrentId();
        ReportFactory.publish(
            ConnectionReport.copyOf(current, ConnectionState.DISCONNECTED, null, sites, false, currentId, 2040));
      }
      resetScreen(HomeScreen.INSTANCE);
      return;
    }
    // resetScreen leaves the change-password screen as the only entry, so back finishes the
    // activity.
    if (step instanceof LoadingState) {
      resetScreen(ChangePasswordScreen.INSTANCE);
      return;
    }
    // The error is described with a freshly localized context, not with the activity's own.
    if (step instanceof ResultWrapper) {
      setStatusText(ContextHelpers.describeError(ContextHelpers.localize(this), ((ResultWrapper) step).error));
      return;
    }
    // Reached only for a step type that none of the three checks matches.
    throw new NoWhenBranchMatchedException();
  }

  /**
   * Assigns store, account and the form before anything reads them, then seeds the stack and
   * either shows the cached update string or queues a check. It then installs the Compose content,
   * reusing a host view that is already present; otherwise it attaches a new host only after
   * setting the view-tree owners on the decor view.
   */
  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before initialScreen on the line below, since that method reads store.
    store = new ProfileStore(this, 14);
    account = new MultiWrapper(0, store);
    form = new ProfileStore(12);
    // The stack is seeded only when empty, so a stack that already holds screens keeps them.
    if (screenStack.isEmpty()) screenStack.add(initialScreen());

    // once-a-day update check, cached per day
    final long today = System.currentTimeMillis() / 86400000L;
    // Days are counted since the Unix epoch: 1,700,000,000,000 ms divided by 86,400,000 gives day
    // 19675. The same stored day means the check already ran today.
    if (((SharedPreferences) store.first).getLong("update_day", 0L) == today) {
      final SharedPreferences prefs = (SharedPreferences) store.first;
      String cached = "";
      final String saved = prefs.getString("update_seen", "");
      if (saved != null) cached = saved;
      // The cached string is shown only when UpdateChecks.isAvailable accepts it; otherwise the
      // field becomes null.
      seenUpdate.setValue(!UpdateChecks.isAvailable(cached) ? null : cached);
    } else {
      // A different or missing day queues the check on the worker, after any task queued earlier.
      final UpdateCheckTask check = new UpdateCheckTask(this, today);
      worker.execute(check);
    }
    final MainLambda content = new MainLambda(this, 2);
    final ComposeBlock block = new ComposeBlock(-264410529, true, content);
    // The first child of the content frame is reused when it is already a host view, for example
    // after setContent ran before on this window.
    final View child =
        ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    final ComposeHostView existing;
    if (child instanceof ComposeHostView) {
      existing = (ComposeHostView) child;
    } else {
      existing = null;
    }
    // The reuse path returns early, before the view-tree owner tags are set.
    if (existing != null) {
      existing.setParentCompositionContext(null);
      existing.setContent(block);
      return;
    }
    // A new host view gets the same content block as the reuse path.
    final ComposeHostView view = new ComposeHostView(this);
    view.setParentCompositionContext(null);
    view.setContent(block);
    // the decor view must carry the view-tree owners before the compose view is attached
    final View decorView = getWindow().getDecorView();
    // Each owner is attached only when the view tree does not already provide one, so owners set
    // elsewhere are kept.
    if (ContextHelpers.findLifecycleOwner(decorView) == null) {
      decorView.setTag(R.id.view_tree_lifecycle_owner, this);
    }
    if (AppError.findViewModelStoreOwner(decorView) == null) {
      decorView.setTag(R.id.view_tree_view_model_store_owner, this);
    }
    if (EndpointHelpers.findSavedStateRegistryOwner(decorView) == null) {
      decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
    // The host view is added with the layout parameters from LayoutDefaults.
    setContentView(view, LayoutDefaults.WRAP_CONTENT);
  }

  /**
   * shutdown lets tasks that are already queued finish but accepts no new ones; it does not
   * interrupt a running task.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    worker.shutdown();
  }

  /**
   * Raises refreshCount for every outcome, even one that then throws, and then acts on the
   * outcome's type. A ConnectedAction, which ends in a deletion notice, refreshes the tile,
   * publishes a fresh report and resets the screen. Edit and link outcomes open their dialogs, and
   * a notice outcome sets the status text.
   */
  public final void onActionResult(final ProfileItem profile, final DeleteOutcome info) {
    setRefreshCount(getRefreshCount() + 1);
    // The published report is DISCONNECTED or SIGNED_OUT depending on whether the remaining
    // current profile can connect, and it names that profile.
    if (info instanceof ConnectedAction) {
      AppHelpers.refreshTile(this);
      final ConnectionState state =
          store.isConnectable() ? ConnectionState.DISCONNECTED : ConnectionState.SIGNED_OUT;
      final List sites = UiComponents.toList(store.getCurrentProfileName());
      final String currentId = store.getCurrentId();
      ReportFactory.publish(
          new ConnectionReport(state, null, sites, null, false, null, null, 0L, 0L, currentId, 2042));
      final String message;
      // The "all removed" message is used only when no profiles are left and the report marks a
      // first run; otherwise the deleted profile's label is named.
      if (store.getProfiles().isEmpty() && ReportFactory.current().isFirstRun) {
        message = getString(R.string.all_profiles_removed);
      } else {
        message = getString(R.string.confirm_deleted, profile.label);
      }
      notice.setValue(message);
      // A fresh form clears any typed server and username before initialScreen may show a sign-in
      // page.
      form = new ProfileStore(12);
      resetScreen(initialScreen());
      return;
    }
    // Opens the edit dialog for this profile; the other pending fields are not touched.
    if (info instanceof EditAction) {
      pendingEdit.setValue(profile);
      return;
    }
    // The error text is localized only when present; otherwise the link dialog body holds just the
    // confirm text.
    if (info instanceof LinkAction) {
      final ErrorState target = ((LinkAction) info).error;
      // A null error gives "", which the link dialog then drops when it joins its parts.
      final String tip = target != null ? ContextHelpers.describeError(ContextHelpers.localize(this), target) : "";
      pendingLink.setValue(new Pair(profile, tip));
      return;
    }
    // Shows the described error as status text without leaving the current screen.
    if (info instanceof NoticeAction) {
      setStatusText(ContextHelpers.describeError(ContextHelpers.localize(this), ((NoticeAction) info).error));
      return;
    }
    // Reached only for an outcome type that matches none of the four checks.
    throw new NoWhenBranchMatchedException();
  }

  /**
   * On API 33 and later, a missing notification permission shows a long toast and launches the
   * permission request, and returns without starting the tunnel; the tunnel start then has to come
   * from the request's callback. Without that case it starts the tunnel directly.
   */
  public final void requestNotificationPermission() {
    final int sdk = Build.VERSION.SDK_INT;
    // The second SDK test repeats the first and changes nothing.
    if (sdk >= 33 && sdk >= 33
        && PermissionChecks.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
      // A duration of 1 is Toast.LENGTH_LONG.
      Toast.makeText(this, getString(R.string.notification_permission), 1).show();
      notificationPermission.launch("android.permission.POST_NOTIFICATIONS");
      return;
    }
    // Reached below API 33 or when the permission is already granted.
    AppHelpers.startTunnel(this);
  }

  /**
   * Clears the status, then removes the top screen while at least two remain; with one screen or
   * none it finishes the activity.
   */
  public final void popScreen() {
    setStatusText("");
    // Keeping the last entry means the stack never becomes empty through this method.
    if (screenStack.size() > 1) {
      screenStack.remove(screenStack.size() - 1);
      return;
    }
    finish();
  }

  /**
   * Stops the running tunnel first when the report names this profile or this profile is the
   * current one, then queues a ReconnectTask with the forceNew choice.
   */
  public final void reconnectProfile(final ProfileItem profile, final boolean forceNew) {
    // Uses the profile's current flag as built by loadProfiles, not a fresh lookup of the current
    // id.
    if (Intrinsics.areEqual(ReportFactory.current().profileId, profile.id) || profile.current) {
      AppHelpers.stopTunnel(this);
    }
    setLoading(true);
    // The busy flag was set just above, before the task was queued.
    worker.execute(new ReconnectTask(this, profile, forceNew));
  }

  /**
   * Checks in order: consent, then any profiles, then whether the store can connect, then whether
   * the current profile must change its password. Example: consented, one profile that can
   * connect, with "must_change_password" true, gives ChangePasswordScreen; the same profile with
   * the flag missing gives HomeScreen.
   */
  public final ScreenState initialScreen() {
    // Consent is checked first, so nothing else is shown until it has been given.
    if (!((SharedPreferences) store.first).getBoolean("consented", false)) return ConsentScreen.INSTANCE;
    if (store.getProfiles().isEmpty()) return FirstProfileScreen.INSTANCE;
    if (!store.isConnectable()) return SignedOutScreen.INSTANCE;
    final JSONObject meta = store.findProfile(store.getCurrentId());
    // A missing current document counts as not needing a change, so home is shown.
    if (meta != null ? meta.optBoolean("must_change_password") : false) {
      return ChangePasswordScreen.INSTANCE;
    }
    return HomeScreen.INSTANCE;
  }

  /**
   * These casts assume the fields still hold the types set in the constructor: Boolean, String and
   * Number.
   */
  public final boolean isLoading() {
    return (Boolean) this.loading.getValue();
  }

  public final String getStatusText() {
    return (String) this.statusText.getValue();
  }

  public final int getRefreshCount() {
    return ((Number) this.refreshCount.getValue()).intValue();
  }

  /**
   * Clears both the status and the notice before appending, so the new screen opens without old
   * messages; popScreen clears only the status.
   */
  public final void pushScreen(final ScreenState screen) {
    setStatusText("");
    // resetScreen does not clear the notice, which lets the delete message in onActionResult
    // survive its reset.
    notice.setValue("");
    screenStack.add(screen);
  }

  /**
   * Acts only on API 33 and later and only once: the flag is written before the request, so a
   * refused or failing request is not retried.
   */
  public final void offerQsTile() {
    if (Build.VERSION.SDK_INT >= 33) {
      // The same flag that renderScreen checks before calling, read again here.
      if (!((SharedPreferences) store.first).getBoolean("tile_offered", false)) {
        ((SharedPreferences) store.first).edit().putBoolean("tile_offered", true).apply();
        // Any failure of the tile request, such as a missing system service, is caught and
        // ignored, and the flag stays set.
        try {
          // The request names the QsTile component with the tile icon, and its result goes to
          // MainActivityIntConsumer on the main executor.
          TileRequestHelper.requestAddTile(
              getSystemService(StatusBarManager.class),
              new ComponentName(this, QsTile.class),
              Icon.createWithResource(this, R.drawable.ic_tile),
              getMainExecutor(),
              new MainActivityIntConsumer());
        } catch (Throwable e) {
          // offering the tile is optional
        }
      }
    }
  }

  /**
   * Finds the profile, asks CoreApi "form_of" how its server splits into a form, prepares
   * pendingProfile and only then pushes the edit screen, so the edit branch finds a matching
   * pendingProfile on its first pass. An unknown id returns without navigating.
   */
  public final void openProfileEditor(final String id) {
    try {
      final ProfileItem profile = findProfile(id);
      // Nothing is pushed for an id that no longer matches a profile.
      if (profile == null) return;
      // The request carries the profile's server and a fixed base; only the "ok" object of the
      // reply is used.
      final JSONObject server =
          CoreApi.call(
                  "form_of",
                  new JSONObject()
                      .put("server", profile.server)
                      .put("base", "service.example"))
              .optJSONObject("ok");
      final ProfileEndpoint endpoint =
          server == null
              ? new ProfileEndpoint(
                  "own", null, StringsKt.removePrefix(profile.server, "https://"), "443", 2)
              : (Intrinsics.areEqual(server.optString("kind"), "ws")
                  ? new ProfileEndpoint("ws", server.optString("workspace"), null, null, 12)
                  : new ProfileEndpoint(
                      "own", null, server.optString("host"), server.optString("port"), 2));
      // Set before the push, since pushScreen triggers a redraw that reads pendingProfile.
      pendingProfile = new PendingProfile(profile, endpoint);
      pushScreen(new EditProfileScreen(id));
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Other files read the stable flag and the add task's keep-current rule under these names.
  public static final int defaultCode = STABLE;
  /**
   * Same value as defaultCode.
   */
  public static final int stateCode = STABLE;

  /**
   * The add task's keep-current rule is exactly isTunnelActive, so it holds while a tunnel is up
   * or a failed one is about to retry.
   */
  public static boolean shouldKeepCurrent() {
    return isTunnelActive();
  }

  // The targets of the function references the screens are given (FunctionRef0/1/2, SignOutRef).
  @Override
  public final Object invokeRef(final String name, final Object[] args) {
    // Dispatches on the method name the reference carries; the arguments come in the order of the
    // referenced method's parameters.
    switch (name) {
      case "back":
        popScreen();
        break;
      case "signIn":
        submitForm(this);
        break;
      // Stops the tunnel when one counts as active; otherwise it goes through the same permission
      // steps as connect.
      case "toggle":
        if (isTunnelActive()) AppHelpers.stopTunnel(this);
        else connect();
        break;
      case "connect":
        connect();
        break;
      case "signOut":
        signOut(store.getCurrentId());
        break;
      case "setLanguage":
        applyLanguage(this, (String) args[0]);
        break;
      case "openLegal":
        openLegal((String) args[0]);
        break;
      // Sets busy and clears the status before queuing, as submitForm does, passing both password
      // strings in the order given.
      case "changePassword":
        setLoading(true);
        setStatusText("");
        worker.execute(new PasswordTask(this, (String) args[0], (String) args[1], 1));
        break;
      default:
        // A name not listed here throws, so a new reference name needs its own case.
        throw new IllegalArgumentException(name);
    }
    // Returns Unit so the result fits the Kotlin function interfaces.
    return Unit.INSTANCE;
  }

  /** Asks for the VPN permission first when the system has not given it yet. */
  public final void connect() {
    // VpnService.prepare returns null once this app already holds VPN consent, and an intent to
    // show otherwise.
    final Intent consent = VpnService.prepare(this);
    if (consent != null) {
      vpnPermission.launch(consent);
      return;
    }
    // Connecting then goes through the notification permission step before the tunnel starts.
    requestNotificationPermission();
  }

  /** The tunnel is stopped first when it belongs to this profile. */
  public final void signOut(final String id) {
    // Stops the tunnel when it belongs to this id or when this id is the current profile, then
    // queues the same ConnectTask type as connectProfile, with 1 as its last argument.
    if (Intrinsics.areEqual(ReportFactory.current().profileId, id) || id.equals(store.getCurrentId())) {
      AppHelpers.stopTunnel(this);
    }
    setLoading(true);
    // The busy flag is set first, as in connectProfile.
    worker.execute(new ConnectTask(this, id, 1));
  }

  /** page is the legal page's name, such as "terms" or "privacy". */
  public final void openLegal(final String page) {
    // The page name is added to a fixed base address with no escaping, and the address is opened
    // with a VIEW intent.
    try {
      startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://cloud.vpn-provider.example/legal/" + page)));
    } catch (Throwable e) {
      // no browser: nothing to open
    }
  }

  // rethrows checked JSON exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The cast to the type parameter is unchecked, so any Throwable, checked or not, leaves
    // unchanged; the RuntimeException return type only lets callers write throw rethrow(e) so that
    // the compiler sees the branch end.
    throw (T) thrown;
  }
}

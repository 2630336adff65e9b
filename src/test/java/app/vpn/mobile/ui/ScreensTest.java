/*
 * Drives MainActivity under Robolectric the way a user would, by finding controls through their
 * visible text with Host, clicking and typing, then checking the screen text, the intents the
 * activity started, its preferences or its profile store. The helpers build on each other in a
 * fixed order: launch sets up the controller, consent passes the two start pages, signIn fills the
 * own-server form against Host.server(), and home chains those steps until the home screen shows.
 * Each test makes its own account with a counter-based name, so accounts from different tests
 * never share a name.
 */
package app.vpn.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.vpn.mobile.Host;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import provider.ProviderServer;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeHostView;
import unnamed.UiComponents;
import unnamed.ComposableLambda;
import unnamed.Composer;

/** The activity's jobs, run from its start the way a user does them: find a control by its text, click, type. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Static because JUnit makes a new instance for every test method, so a per-instance counter
     * would restart. Successive accounts are therefore named user1, user2 and so on across the
     * whole class.
     */
    private static final AtomicInteger users = new AtomicInteger();
    /**
     * Set by launch, and every helper reads the activity through it, so launch must run before any
     * of them. After controller.recreate, get returns the new activity, so later helper calls
     * follow the recreated screen.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity app() {
        return controller.get();
    }

    private View root() {
        return app().getWindow().getDecorView();
    }

    /**
     * Settles pending work with Host.idle before reading the text, so failure messages print the
     * screen as it stands after that work.
     */
    private String screen() {
        Host.idle();
        return Host.screen(root());
    }

    private void shows(String text) throws InterruptedException {
        // The predicate reads Host.screen directly on each check, and 10000 bounds the wait. On
        // timeout the message prints the whole current screen, so a missing label shows what was
        // there instead.
        assertTrue("expected " + text + " in\n" + screen(), Host.waitFor(() -> Host.screen(root()).contains(text), 10000));
    }

    private void click(String text) {
        // Host.click returns false when no control with that text is found. This does not wait, so
        // callers that need a new screen first call shows, or rely on the screen already being
        // there.
        assertTrue("no control " + text + " in\n" + screen(), Host.click(root(), text));
    }

    private void type(String label, String value) {
        // The field is found by its label, not its position, so the same helper fills the sign-in,
        // password and edit forms.
        assertTrue("no field " + label + " in\n" + screen(), Host.type(root(), label, value));
    }

    private String started() {
        // Pops the next recorded activity intent, so each call consumes one and a second call sees
        // the next start. A settings action with no data comes back as, for example,
        // "android.settings.VPN_SETTINGS null".
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        return intent.getAction() + " " + intent.getDataString();
    }

    private void launch() {
        // setup() takes the activity through create, start and resume. The idle that follows lets
        // the first screen be drawn before any click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle();
    }

    /**
     * Ends on the add-profile form with consent saved, having passed both the consent page and the
     * onboarding page.
     */
    private void consent() throws InterruptedException {
        launch();
        click("Accept and continue");
        click("Continue");
        shows("Add a profile");
    }

    /** A new account on the API stand-in; the profile form signs in to it as an own server. */
    private String account(boolean mustChange) throws Exception {
        // The password is always "pw". mustChange makes the server demand a new password at
        // sign-in, which the password-change tests rely on.
        String user = "user" + users.incrementAndGet();
        Host.server().addAccount(user, "pw", mustChange);
        return user;
    }

    private void signIn(String user) throws Exception {
        click("Own server");
        type("Server", "localhost");
        // The greedy ".*:" removes everything up to and including the last colon. When the URL
        // ends in ":8443", only "8443" is typed as the port.
        type("Port", Host.server().url().replaceAll(".*:", ""));
        type("Username", user);
        type("Password", "pw");
        click("Sign in");
    }

    private void home(String user) throws Exception {
        consent();
        signIn(user);
        shows("Disconnected");
    }

    private SharedPreferences prefs() {
        // Reads the preferences kept in the store's first field, so tests see exactly the values
        // the screens wrote.
        return (SharedPreferences) app().store.first;
    }

    @Test
    public void consentWithLanguageAndLegalPages() throws Exception {
        launch();
        shows("Before you start");
        click("Terms of service");
        assertEquals("android.intent.action.VIEW https://cloud.vpn-provider.example/legal/terms", started());
        click("Privacy policy");
        assertTrue(started().endsWith("/legal/privacy"));
        click("Bahasa Indonesia");
        assertEquals("id", prefs().getString("language", ""));
        shows("Sebelum mulai");
        click("Setuju dan lanjutkan");
        shows("Cara kerjanya");
    }

    @Test
    public void onboardingBackAndContinue() throws Exception {
        launch();
        click("Accept and continue");
        click("Back");
        shows("Before you start");
        assertTrue(!prefs().getBoolean("consented", false));
        click("Accept and continue");
        click("Continue");
        shows("Add a profile");
        assertTrue(prefs().getBoolean("consented", false));
    }

    @Test
    public void firstProfileSignsInAndEmptyFieldsAsk() throws Exception {
        consent();
        click("Sign in");
        shows("Fill in the server, username and password.");
        String user = account(false);
        signIn(user);
        shows("Disconnected");
        assertEquals(1, app().store.getProfiles().size());
        assertTrue(screen().contains(user));
    }

    @Test
    public void mustChangePasswordThenHome() throws Exception {
        consent();
        signIn(account(true));
        shows("The server asks you to choose a new password.");
        type("Current password", "pw");
        type("New password", "new-pw");
        click("Change password");
        shows("Disconnected");
    }

    @Test
    public void changePasswordPageSignsOut() throws Exception {
        consent();
        signIn(account(true));
        shows("The server asks you to choose a new password.");
        click("Sign out");
        shows("Signed out");
    }

    @Test
    public void addAnotherProfileAndSwitch() throws Exception {
        String first = account(false);
        home(first);
        String firstId = app().store.getCurrentId();
        click("Profiles");
        click("Add a profile");
        click("Back");
        shows("Disconnected");
        click("Profiles");
        click("Add a profile");
        signIn(account(false));
        shows("Disconnected");
        assertEquals(2, app().store.getProfiles().size());
        click("Profiles");
        // The label is taken from the activity's own lookup, so the test does not depend on how
        // labels are built.
        String label = app().findProfile(firstId).label;
        click(label);
        shows("Switch to " + label);
        click("Connect");
        assertTrue(Host.waitFor(() -> firstId.equals(app().store.getCurrentId()), 10000));
    }

    // The tunnel from the home screen: consent, tunnel up, disconnect.
    @Test
    public void homeConnectsTheTunnel() throws Exception {
        // A network with internet, as the tunnel's network tracker wants it.
        android.net.ConnectivityManager cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        // Set before home is reached, so the network is already there when the activity and tunnel
        // start.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        home(account(false));
        shadowOf(app().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        click("Connect");
        // Connect asks the system for VPN consent with a start-for-result, and the test takes that
        // request back in order to answer it.
        Intent consent = shadowOf(app()).getNextStartedActivityForResult().intent;
        // From here on VpnService.prepare returns null, which ShadowVpnBuilder.establish treats as
        // consent given when the tunnel builds its interface.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        // Delivers RESULT_OK for the consent request, as if the user had accepted the system
        // dialog.
        shadowOf(app()).receiveResult(consent, Activity.RESULT_OK, null);
        shows("Connected");
        click("Disconnect");
        shows("Disconnected");
    }

    @Test
    public void homeConnectsOpensSitesAndSignsOut() throws Exception {
        // The site is added before sign-in, so the home screen lists it from the start.
        Host.server().addSite("Office", "192.168.10.0/24", null, null);
        home(account(false));
        shows("Office");
        click("Office");
        shows("192.168.10.0/24");
        click("Help");
        shows("If the connection fails");
        click("Back");
        // The first Back leaves the help page and the second leaves the site detail, returning to
        // home.
        click("Back");
        shadowOf(app().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        click("Connect");
        // The system's VPN consent is asked first; once given, the tunnel is wanted on and started.
        Intent consent = shadowOf(app()).getNextStartedActivityForResult().intent;
        shadowOf(app()).receiveResult(consent, Activity.RESULT_OK, null);
        Host.idle();
        // The test checks the saved wish to be connected rather than a Connected screen.
        assertTrue(prefs().getBoolean("want_on", false));
        click("Profile");
        shows("Device");
        click("Back");
        click("Sign out");
        shows("Signed out");
    }

    @Test
    public void signedOutSignsInAgainOrRemoves() throws Exception {
        String user = account(false);
        home(user);
        click("Sign out");
        shows("Enter the password of " + user);
        type("Password", "pw");
        click("Sign in");
        shows("Disconnected");
        click("Sign out");
        shows("Signed out");
        click("Switch profile");
        shows("Profile details");
        click("Close");
        click("Remove");
        click("Delete");
        shows("Password for localhost");
        type("Password", "pw");
        click("Delete");
        shows("All profiles removed.");
        assertEquals(0, app().store.getProfiles().size());
    }

    @Test
    public void profileDetailLinksReconnectsAndDeletes() throws Exception {
        home(account(false));
        click("Profile");
        shows("Device key");
        click("Link this device");
        shows("Link this device to localhost");
        click("Link");
        shows("Disconnected");
        click("Profile");
        click("Reconnect");
        shows("Disconnected");
        click("Profile");
        click("Delete");
        click("Delete");
        shows("Add a profile");
        assertEquals(0, app().store.getProfiles().size());
    }

    @Test
    public void editProfileRenames() throws Exception {
        home(account(false));
        click("Profile");
        click("Edit");
        shows("Edit profile");
        type("Name", "Work");
        type("Password (needed when the server or username changes)", "pw");
        click("Save");
        // Polled because the save finishes after the click returns. The label is read back from
        // the current profile.
        assertTrue(Host.waitFor(() -> app().findProfile(app().store.getCurrentId()).label.equals("Work"), 10000));
    }

    @Test
    public void settingsActions() throws Exception {
        home(account(false));
        click("Settings");
        click("VPN settings");
        assertEquals("android.settings.VPN_SETTINGS null", started());
        click("Notification settings");
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS null", started());
        click("Battery optimisation");
        assertEquals("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS null", started());
        click("Add the quick-settings tile");
        assertTrue(prefs().getBoolean("tile_offered", false));
        click("Copy diagnostic report");
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        // Checks only the start of the first clip item.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("app 0.9.3"));
        click("Terms of service");
        assertTrue(started().endsWith("/legal/terms"));
        click("About");
        shows("Version 0.9.3.");
        click("Back");
        click("Bahasa Indonesia");
        shows("Pengaturan");
    }

    @Test
    public void languageFollowsAfterRecreate() throws Exception {
        home(account(false));
        click("Settings");
        click("Bahasa Indonesia");
        MainActivity before = app();
        controller.recreate();
        assertTrue(before.worker.isShutdown());
        shows("Terputus");
        click("Pengaturan");
        click("English");
        shows("Settings");
    }

    @Test
    public void secondaryActionButtonTakesTaps() {
        launch();
        AtomicInteger taps = new AtomicInteger();
        ComposeHostView view = new ComposeHostView(app());
        ComposableLambda button = (composer, changed) -> {
            UiComponents.ActionButton(0, 0, new Function0() {
                @Override
                public Object invoke() {
                    return taps.incrementAndGet();
                }
            }, (Composer) composer, null, "Later", false);
            return null;
        };
        view.setContent((composer, changed) -> {
            UiComponents.AppTheme(button, (Composer) composer, 0);
            return null;
        });
        app().setContentView(view);
        click("Later");
        assertEquals(1, taps.get());
    }

    @Test
    public void dailyUpdateBanner() throws Exception {
        home(account(false));
        Host.server().version = "9.9";
        controller.recreate();
        shows("Version 9.9 is available.");
        click("Download");
        assertEquals("android.intent.action.VIEW https://cloud.vpn-provider.example/downloads", started());
        assertEquals("9.9", prefs().getString("update_seen", ""));
    }
}

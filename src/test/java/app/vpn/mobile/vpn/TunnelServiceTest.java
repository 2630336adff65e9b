/*
 * Runs TunnelService directly under Robolectric against a local ProviderServer. It checks the
 * ConnectionState published through ReportFactory, the routes and DNS servers kept by
 * ShadowVpnBuilder, the WgNative config and the notifications. setUp provides a wifi network with
 * internet and VPN consent, and resets the shared lists and the published report. signIn writes a
 * one-profile book and a session token into ProfileStore, and start feeds start commands to a
 * single service instance. Work runs on the service's executor, so tests wait for it with flush or
 * poll, and move ShadowSystemClock forward to reach timed checks.
 */
package app.vpn.mobile.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.service.quicksettings.Tile;

import app.vpn.mobile.ui.MainActivity;
import app.vpn.mobile.wg.WgNative;

import java.io.File;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.time.Duration;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

import provider.ProviderServer;
import unnamed.AccountRepository;
import unnamed.ApiError;
import unnamed.ConnectionReport;
import unnamed.ConnectionState;
import unnamed.ProfileFlags;
import unnamed.ProfileKind;
import unnamed.ProfileStore;
import unnamed.PresetProfileType;
import unnamed.ReportFactory;
import unnamed.TunnelTask;

@RunWith(RobolectricTestRunner.class)
public class TunnelServiceTest {
    ProviderServer server;
    /**
     * Bound to loopback and never read, so a hub or site endpoint pointed at it gets no reply.
     */
    DatagramSocket silentHub;
    Application app;
    TunnelService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A wifi network with internet, as the tracker wants it.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
        // The user allows the VPN.
        ShadowVpnService.setPrepareResult(null);
        ShadowVpnBuilder.routes.clear();
        ShadowVpnBuilder.dnsServers.clear();
        // The report carries no state, so each test starts from a clean value rather than the last
        // test's state.
        ReportFactory.publish(new ConnectionReport(null, null, null, null, false, null, null, 0L, 0L, null, 4095));
    }

    @After
    public void tearDown() {
        // Each piece may be missing when a test did not use it or failed before creating it, hence
        // the null checks.
        if (service != null) service.onDestroy();
        if (server != null) server.stop();
        if (silentHub != null) silentHub.close();
    }

    /** Ann signed in on a stand-in server whose hub answers at hubEndpoint (null: the server's own). */
    void signIn(String hubEndpoint) throws Exception {
        // The name includes the process id, so separate JVMs do not share the file. The server is
        // given the file, and the JVM-wide trustStore properties then point at it for HTTPS calls
        // to the server.
        File trust = new File(System.getProperty("java.io.tmpdir"), "provider-trust-" + ProcessHandle.current().pid() + ".p12");
        server = new ProviderServer(0, 0, hubEndpoint, trust);
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "provider");
        server.addAccount("ann", "pw", false);
        // The token from a direct sign-in becomes the session of profile a1, which the book marks
        // as current.
        String token = ((ApiError) new AccountRepository(3, server.url(), new ProfileFlags(0)).signIn("ann", "pw"))
                .body.getString("token");
        ProfileStore store = new ProfileStore(app, 14);
        store.saveBook(new JSONObject().put("version", 2).put("current", "a1").put("profiles",
                new JSONArray().put(new JSONObject().put("id", "a1").put("server", server.url()).put("username", "ann"))));
        store.saveSession("a1", token);
    }

    void start(String action) throws Exception {
        // Created only once, so later SWITCH and DISCONNECT commands reach the running tunnel. The
        // 0 and 1 are the flags and start id of onStartCommand.
        if (service == null) service = Robolectric.buildService(TunnelService.class).create().get();
        service.onStartCommand(new Intent(app, TunnelService.class).setAction(action), 0, 1);
        flush();
    }

    /** Waits for the tasks queued so far on the tunnel thread. */
    void flush() throws Exception {
        // The executor runs tasks in order on one thread, so this empty task finishes only after
        // every earlier one.
        service.executor.submit(() -> { }).get();
    }

    static void await(ConnectionState state) throws InterruptedException {
        // Checks every 100 ms up to 150 times, about 15 s, then asserts so that a timeout fails
        // showing the last state.
        for (int i = 0; i < 150 && ReportFactory.current().state != state; i++) Thread.sleep(100);
        assertEquals(state, ReportFactory.current().state);
    }

    void poll() throws Exception {
        // Runs one TunnelTask on the executor and waits, letting a test drive a round of checks
        // right after moving the clock.
        service.executor.submit(new TunnelTask(service, 1)).get();
    }

    NotificationManager notifications() {
        return app.getSystemService(NotificationManager.class);
    }

    @Test
    public void connectsAndDisconnects() throws Exception {
        signIn(null);
        // The site's endpoint is the silent socket, so its peer never answers.
        silentHub = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        server.addSite("Office", "192.168.10.0/24", Base64.getEncoder().encodeToString(new byte[32]),
                "127.0.0.1:" + silentHub.getLocalPort());
        start(null);
        await(ConnectionState.CONNECTED);
        int handle = service.tunnelHandle;
        assertTrue(WgNative.getConfig(handle).contains("rx_bytes=92"));
        // The first recorded route is the tunnel's own network.
        assertEquals("10.77.0.0/24", ShadowVpnBuilder.routes.get(0));
        // The DNS server lies inside a tunnel route, so it is used.
        assertEquals("[10.77.0.1]", ShadowVpnBuilder.dnsServers.toString());
        // Notification 1 goes with the running tunnel, and notification 2 is the alert that
        // failing tests expect.
        assertNotNull(shadowOf(notifications()).getNotification(1));
        // The hub is asked for direct paths 3 s after connecting; its answer adds the site's peer.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        poll();
        assertTrue(WgNative.getConfig(handle).contains("public_key=" + "00".repeat(32)));

        // SWITCH ends CONNECTED again while the old handle's config is gone, which shows the
        // tunnel was rebuilt on a new handle.
        start("app.vpn.mobile.SWITCH");
        await(ConnectionState.CONNECTED);
        assertNull(WgNative.getConfig(handle));

        start("app.vpn.mobile.DISCONNECT");
        await(ConnectionState.DISCONNECTED);
        // DISCONNECT stops the service itself and raises no alert.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(shadowOf(notifications()).getNotification(2));
    }

    @Test
    public void withoutConsentFailsWithAlert() throws Exception {
        signIn(null);
        // A non-null prepare intent means consent is missing. The service then fails with a
        // PERMISSION problem, posts alert 2 and stops itself.
        ShadowVpnService.setPrepareResult(new Intent());
        start(null);
        await(ConnectionState.FAILED);
        assertEquals(ProfileKind.PERMISSION, ((PresetProfileType) ReportFactory.current().problem).kind);
        assertNotNull(shadowOf(notifications()).getNotification(2));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void revokedSessionSignsOut() throws Exception {
        signIn(null);
        // Overwrites the real token with one the server does not know, which ends in SIGNED_OUT
        // with an alert.
        new ProfileStore(app, 14).saveSession("a1", "revoked");
        start(null);
        await(ConnectionState.SIGNED_OUT);
        assertNotNull(shadowOf(notifications()).getNotification(2));
    }

    @Test
    public void stallsAndFails() throws Exception {
        silentHub = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // The hub endpoint is the silent socket, so no handshake can ever complete.
        signIn("127.0.0.1:" + silentHub.getLocalPort());
        start(null);
        // One poll just after start still finds the tunnel connecting.
        poll();
        assertEquals(ConnectionState.CONNECTING, ReportFactory.current().state);
        // No handshake 20 s after connecting: failed, shown as a silent hub.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
        poll();
        assertEquals(ConnectionState.FAILED, ReportFactory.current().state);
        assertEquals(ProfileKind.HUB_SILENT, ((PresetProfileType) ReportFactory.current().problem).kind);
    }

    @Test
    public void networkChangeReconnects() throws Exception {
        signIn(null);
        start(null);
        await(ConnectionState.CONNECTED);
        // The device moves to another address on its network.
        Network network = app.getSystemService(ConnectivityManager.class).getActiveNetwork();
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress(InetAddress.getByName("192.168.1.5"), 24));
        // The callbacks are fed as for a network coming up: availability, then capabilities, then
        // link properties carrying the new address.
        service.net.callback.onAvailable(network);
        service.net.callback.onCapabilitiesChanged(network, app.getSystemService(ConnectivityManager.class).getNetworkCapabilities(network));
        service.net.callback.onLinkPropertiesChanged(network, link);
        // Waits for whatever the callbacks queued on the tunnel thread before watching for
        // RECONNECTING.
        flush();
        await(ConnectionState.RECONNECTING);
        // No bytes from the hub for 10 s: the stall ends and the handshake counts again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(11));
        poll();
        assertEquals(ConnectionState.CONNECTED, ReportFactory.current().state);
        // With the screen off the next poll waits 30 s.
        service.screenReceiver.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        poll();
        // getDelay gives the time left before the next scheduled poll. More than 20000 ms shows
        // the screen-off interval was used.
        assertTrue(service.pollTask.getDelay(TimeUnit.MILLISECONDS) > 20000);
        // As when the VPN is revoked from outside the app, the tunnel ends DISCONNECTED.
        service.onRevoke();
        flush();
        assertEquals(ConnectionState.DISCONNECTED, ReportFactory.current().state);
    }

    @Test
    public void accountRecheckAndRetry() throws Exception {
        signIn(null);
        start(null);
        await(ConnectionState.CONNECTED);
        // The account is checked again after 15 min; a disabled account stops the tunnel.
        server.disable("ann");
        // Sixteen minutes passes the 15-minute recheck, so this poll queries the server and finds
        // the account disabled.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(16));
        poll();
        assertEquals(ConnectionState.FAILED, ReportFactory.current().state);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // An unreachable server is retried while the user wants the VPN on.
        service.store.setWantOn(true);
        server.stop();
        // start already waits on the executor, so the failure and the scheduled retry are visible
        // at once.
        start(null);
        assertEquals(ConnectionState.FAILED, ReportFactory.current().state);
        assertTrue(ReportFactory.current().needsRetry);
        assertNotNull(service.retryTask);
    }

    @Test
    public void tileTogglesTheService() {
        QsTile tile = Robolectric.setupService(QsTile.class);
        tile.onClick();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TunnelService.class.getName(), started.getComponent().getClassName());
        assertNull(started.getAction());
        ReportFactory.publish(new ConnectionReport(ConnectionState.CONNECTED, null, null, null, false, null, null, 0L, 0L, "a1", 2046));
        tile.onStartListening();
        assertEquals(Tile.STATE_ACTIVE, tile.getQsTile().getState());
        tile.onClick();
        assertEquals("app.vpn.mobile.DISCONNECT", shadowOf(app).getNextStartedService().getAction());
        // Without VPN consent a tap opens the app, which asks for it, and starts no tunnel.
        ReportFactory.publish(new ConnectionReport(ConnectionState.DISCONNECTED, null, null, null, false, null, null, 0L, 0L, "a1", 2046));
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
        tile.onClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedService());
    }
}

/*
 * Runs an interactive session in which Robolectric plays the phone. main hands the Session test to
 * JUnit, and the test prepares the server, two accounts, two sites, the notification permission,
 * connectivity and VPN consent, launches MainActivity and then loops. Each turn advances the main
 * looper by the wall time that passed, lets Host run pending work and services, and prints the
 * screen when it changed, along with newly started activities and toasts. It then takes at most
 * one command from a reader thread fed by standard input. quit, or the end of input, leaves the
 * loop and stops the peer socket and the server.
 */
package app.vpn.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.view.View;
import android.widget.Toast;
import app.vpn.mobile.ui.MainActivity;
import app.vpn.mobile.vpn.QsTile;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import provider.ProviderServer;

/**
 * The start: Robolectric stands in for the phone. Starts the provider's API stand-in on localhost,
 * launches MainActivity, prints what the screen shows and takes a person's input on standard input.
 * With the argument "legacy" the app starts on what a legacy single-profile install left.
 */
public final class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // start.args is how the command-line arguments reach the test, because JUnit builds the
        // test itself and passes it no parameters; the arguments {"legacy"} become "legacy".
        System.setProperty("start.args", String.join(" ", args));
        // runClasses blocks until the Session test ends, which happens only when the loop reads
        // quit.
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        // Failures are printed with their stack traces first; the exit code is 0 only when the
        // session test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        @Test
        public void run() throws Exception {
            ProviderServer server = Host.server();
            SecureRandom random = new SecureRandom();
            // Masking off the sign bit keeps the value non-negative, so the base-36 text never
            // starts with a minus sign. Both passwords are new on every run and are printed below.
            String password = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            String fresh = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            server.addAccount("demo", password, false);
            server.addAccount("fresh", fresh, true);
            // two sites: one through the hub only, one with a direct peer on this machine (silent, so the path agent falls back to the hub)
            DatagramSocket peer = new DatagramSocket(0, InetAddress.getLoopbackAddress());
            byte[] peerKey = new byte[32];
            random.nextBytes(peerKey);
            server.addSite("Office", "192.168.10.0/24", null, null);
            // The direct peer gets a random 32-byte public key, sent in Base64, and the loopback
            // address and ephemeral port of the socket as its endpoint.
            server.addSite("Lab", "192.168.20.0/24", Base64.getEncoder().encodeToString(peerKey),
                    peer.getLocalAddress().getHostAddress() + ":" + peer.getLocalPort());
            System.out.println("Provider API on " + server.url() + "  account: demo / " + password
                    + "  account: fresh / " + fresh + " (must change its password)");
            System.out.println("Own server: host localhost, port " + server.url().replaceAll(".*:", ""));
            System.out.println("Commands: tap TEXT | type LABEL = VALUE | allow | deny | back | recreate | wait [SECONDS] | network | notifications | tile | tile tap | quit");
            // Granted before the activity starts, so the app finds the notification permission
            // already held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
            // the phone is online: its active network has internet and is no VPN
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            // A non-null prepare result makes VpnService.prepare return a consent intent, so the
            // app has to ask for consent; allow clears it later.
            ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.CONSENT"));
            // The match is exact, so any other argument list starts without these preferences.
            // commit writes synchronously, so the values are stored before MainActivity is built
            // below.
            if (System.getProperty("start.args", "").equals("legacy")) {
                // what the legacy version left: one profile, signed out, its terms accepted
                RuntimeEnvironment.getApplication().getSharedPreferences("vpn", Context.MODE_PRIVATE).edit()
                        .putString("server", server.url()).putString("username", "demo")
                        .putString("typed", server.url().replace("https://", "")).putBoolean("consented", true).commit();
            }
            // setup takes the activity through create, start and resume, so its views exist before
            // the loop reads them.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            BlockingQueue<String> input = new LinkedBlockingQueue<>();
            // Reading standard input blocks, so it runs on its own thread and hands lines over
            // through a queue. The loop only polls the queue, which keeps the looper moving.
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                    for (String line; (line = in.readLine()) != null; ) input.add(line);
                } catch (Exception ignored) {
                }
                // The end of input, or a read error, enqueues quit so the session ends instead of
                // polling forever.
                input.add("quit");
            });
            // A daemon thread, so the JVM can exit while readLine is still blocked.
            reader.setDaemon(true);
            reader.start();
            String shown = "";
            ShadowActivity.IntentForResult waiting = null;
            Toast toast = null;
            // clock is the wall time the looper was last advanced to, and until is when a wait
            // command ends, with 0 meaning no wait. moves counts network changes.
            long clock = System.currentTimeMillis(), until = 0;
            int moves = 0;
            while (true) {
                // the phone's clock follows the time that passes
                long wall = System.currentTimeMillis();
                // Advances the paused looper by the real elapsed time, so delayed tasks in the app
                // fire about when they would on a device; a 250 ms turn runs the tasks due within
                // those 250 ms.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wall - clock));
                clock = wall;
                Host.idle();
                View root = controller.get().findViewById(android.R.id.content);
                String now = Host.screen(root);
                // The screen is printed only when it changed. shown is reset after every command,
                // so each command is followed by a fresh print.
                if (!now.equals(shown)) {
                    System.out.println("---- screen ----\n" + now + "----------------");
                    shown = now;
                }
                // each started activity once, oldest first; one started for a result waits for allow | deny
                List<ShadowActivity.IntentForResult> started = new ArrayList<>();
                // Inserting each one at index 0 reverses the order in which they are drained, so
                // they are handled oldest first.
                for (ShadowActivity.IntentForResult s; (s = shadowOf(controller.get()).getNextStartedActivityForResult()) != null; ) started.add(0, s);
                for (ShadowActivity.IntentForResult s : started) {
                    // A negative request code marks a plain start that needs no answer. Any other
                    // code was started for a result and becomes the one pending request, replacing
                    // an earlier one.
                    if (s.requestCode < 0) {
                        System.out.println("system opens: " + s.intent);
                    } else {
                        System.out.println("system asks: " + s.intent + "  (allow | deny)");
                        waiting = s;
                    }
                }
                // Compared by identity, so a new toast with the same text as the last one is still
                // printed.
                if (ShadowToast.getLatestToast() != toast) {
                    toast = ShadowToast.getLatestToast();
                    System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                }
                // While a wait runs, the loop keeps advancing the looper every 50 ms but takes no
                // input, and queued lines stay until the wait ends.
                if (System.currentTimeMillis() < until) {
                    Thread.sleep(50);
                    continue;
                }
                // Waits at most 200 ms for a line, so the looper and the screen are refreshed
                // several times a second even with no input.
                String line = input.poll(200, TimeUnit.MILLISECONDS);
                if (line == null) continue;
                line = line.trim();
                if (line.equals("quit")) break;
                if (line.startsWith("wait")) {
                    // Appending " 2" supplies the default: "wait" becomes "wait 2" and waits 2 s,
                    // while "wait 5" becomes "wait 5 2" and uses the first number, 5. A value that
                    // is not a number throws, and the session ends as a failed test.
                    until = System.currentTimeMillis() + 1000L * Long.parseLong((line + " 2").substring(5).trim().split(" ")[0]);
                } else if (line.startsWith("tap ")) {
                    if (!Host.click(root, line.substring(4).trim())) System.out.println("no such control");
                } else if (line.startsWith("type ") && line.contains("=")) {
                    // Splits only at the first =, so a value may itself contain one: "type Note =
                    // a=b" puts "a=b" into the Note field.
                    String[] p = line.substring(5).split("=", 2);
                    if (!Host.type(root, p[0].trim(), p[1].trim())) System.out.println("no such field");
                } else if ((line.equals("allow") || line.equals("deny")) && waiting != null) {
                    // the system remembers a given VPN consent
                    if (line.equals("allow")) ShadowVpnService.setPrepareResult(null);
                    // Sends RESULT_OK for allow or RESULT_CANCELED for deny back for the recorded
                    // intent. allow or deny with no pending request falls through to "?".
                    shadowOf(controller.get()).receiveResult(waiting.intent, line.equals("allow") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                    waiting = null;
                } else if (line.equals("back")) {
                    controller.get().onBackPressed();
                } else if (line.equals("recreate")) {
                    controller.recreate();
                } else if (line.equals("network")) {
                    // the active network moves to another address; the app's network callbacks hear of it
                    Network network = cm.getActiveNetwork();
                    LinkProperties link = new LinkProperties();
                    // moves grows before it is used, so the first move uses host part 11 and the
                    // next 12, and every command is a real change of address.
                    link.addLinkAddress(new LinkAddress(InetAddress.getByName("192.168.1." + (10 + ++moves)), 24));
                    shadowOf(cm).setLinkProperties(network, link);
                    // Calls every registered callback directly: available, then capabilities, then
                    // the new link properties.
                    for (ConnectivityManager.NetworkCallback c : shadowOf(cm).getNetworkCallbacks()) {
                        c.onAvailable(network);
                        c.onCapabilitiesChanged(network, cm.getNetworkCapabilities(network));
                        c.onLinkPropertiesChanged(network, link);
                    }
                } else if (line.equals("notifications")) {
                    NotificationManager nm = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
                    for (Notification n : shadowOf(nm).getAllNotifications()) {
                        System.out.println("  " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                    }
                } else if (line.startsWith("tile")) {
                    // A new tile service is set up for each tile command and starts listening so
                    // its state can be read. tile tap also clicks it, and Host.idle runs the work
                    // the click posted before the label and state are printed.
                    QsTile tile = Robolectric.setupService(QsTile.class);
                    tile.onStartListening();
                    if (line.endsWith("tap")) tile.onClick();
                    Host.idle();
                    System.out.println("  tile: " + tile.getQsTile().getLabel() + (tile.getQsTile().getState() == Tile.STATE_ACTIVE ? " (on)" : " (off)"));
                } else {
                    System.out.println("?");
                }
                // Forces a screen print in the next turn, even when the command changed nothing.
                shown = "";
            }
            // Reached only after quit; closes the peer socket, then stops the server.
            peer.close();
            server.stop();
        }
    }
}

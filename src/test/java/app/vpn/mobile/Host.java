/*
 * Drives a Robolectric app the way a device and a user would. idle runs the main looper and then
 * creates, starts or destroys the services the app asked for, repeating while starts or stops are
 * pending, and waitFor repeats idle until a deadline. views flattens a view tree in drawing order,
 * and screen, click and type all search that list, so later entries are the ones drawn on top. The
 * server and the service controllers are static and shared by every caller in the process.
 */
package app.vpn.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import provider.ProviderServer;

/**
 * Plays the host's part for tests and the start: runs the main looper, starts the services the app
 * asks for, and finds controls by their text the way a user would.
 */
public final class Host {
    /**
     * Built on the first call to server and kept for the rest of the process.
     */
    private static ProviderServer server;
    /**
     * Service controllers keyed by class name. idle adds to it on a start and removes from it on a
     * stop, and service reads it.
     */
    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    private Host() {}

    /** The provider's API stand-in on localhost, trusted through the standard trust-store setting. */
    public static synchronized ProviderServer server() throws Exception {
        // This null check runs inside the synchronized method, so concurrent first calls still
        // build only one server.
        if (server == null) {
            File trust = File.createTempFile("provider", ".p12");
            // The temp file goes to ProviderServer first, and the lines below then name the same
            // file, with its password, as the JVM's default trust store.
            server = new ProviderServer(0, 0, null, trust);
            System.setProperty("javax.net.ssl.trustStore", trust.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", "provider");
        }
        return server;
    }

    /** Runs what the main looper holds and hands started and stopped services to their classes. */
    @SuppressWarnings("unchecked")
    public static void idle() {
        Application app = RuntimeEnvironment.getApplication();
        // Each round idles the looper first, because starting a service may post more main-thread
        // work. The cap of 20 rounds keeps services that keep starting each other from looping
        // forever.
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent start = shadowOf(app).getNextStartedService();
            Intent stop = shadowOf(app).getNextStoppedService();
            // Ends as soon as a round finds no start and no stop pending. If work is still pending
            // after 20 rounds, the loop simply ends without an error.
            if (start == null && stop == null) return;
            if (start != null) {
                String name = start.getComponent().getClassName();
                ServiceController<? extends Service> c = services.get(name);
                // A service that stopped itself is gone, as on a device: a new start creates it again.
                if (c != null && shadowOf(c.get()).isStoppedBySelf()) {
                    c.destroy();
                    c = null;
                }
                try {
                    if (c == null) {
                        // The first start of a class builds and creates it through Robolectric
                        // with the start intent, and its controller is cached by class name.
                        c = Robolectric.buildService((Class<? extends Service>) Class.forName(name), start).create();
                        services.put(name, c);
                    }
                    // Every start, first or repeated, delivers onStartCommand with the newest
                    // intent, flags 0 and the round number as start id; the id is 0 in the first
                    // round.
                    c.withIntent(start).startCommand(0, round);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (stop != null) {
                // Removing the controller before destroying it means a later start of the same
                // class builds a fresh instance. A stop for a class that was never started is
                // ignored.
                ServiceController<? extends Service> c = services.remove(stop.getComponent().getClassName());
                if (c != null) c.destroy();
            }
        }
    }

    /** The running instance of a service the app started, or null. */
    public static Service service(Class<? extends Service> type) {
        ServiceController<? extends Service> c = services.get(type.getName());
        return c == null ? null : c.get();
    }

    /** Idles until the condition holds, giving background work the time it needs. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        // The condition is checked after every idle and before the deadline test, so it gets at
        // least one check even with millis 0. The 20 ms sleeps give background threads time to
        // make progress.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** Every view under root, depth first. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        // out grows while it is walked, because a group's children are inserted right after the
        // group. Each subtree therefore comes before the group's next sibling: a root R with
        // children A (which holds A1) and B gives R, A, A1, B.
        for (int i = 0; i < out.size(); i++) {
            if (out.get(i) instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) out.get(i);
                for (int k = 0; k < g.getChildCount(); k++) out.add(i + 1 + k, g.getChildAt(k));
            }
        }
        return out;
    }

    /** The shown texts: clickable ones in [brackets], fields as label: "value". */
    public static String screen(View root) {
        StringBuilder b = new StringBuilder();
        for (View v : views(root)) {
            // Only each view's own visibility is checked, so a visible child of a hidden parent
            // still counts.
            if (!(v instanceof TextView) || v.getVisibility() != View.VISIBLE) continue;
            String t = ((TextView) v).getText().toString();
            // EditText is tested before the clickable check, so a field always prints as a blank
            // with its value in quotes, even when it is empty. A plain label with empty text is
            // skipped.
            if (v instanceof EditText) b.append("  ____ \"").append(t).append("\"\n");
            else if (clickable(v) != null) b.append("  [").append(t).append("]\n");
            else if (!t.isEmpty()) b.append("  ").append(t).append('\n');
        }
        return b.toString();
    }

    /** Clicks the topmost (last) control showing this text, as a tap on dialogs drawn over a page; false when there is none. */
    public static boolean click(View root, String text) {
        List<View> views = views(root);
        // Walks from the end of the drawing-order list, so the last-drawn match wins, such as a
        // dialog button over a page button with the same text.
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            // Needs an exact match of the whole text. Fields are excluded, so a typed value never
            // turns a field into a click target.
            if (v instanceof TextView && !(v instanceof EditText) && text.equals(((TextView) v).getText().toString())) {
                View target = clickable(v);
                if (target != null) {
                    target.performClick();
                    // Idles afterwards so the work posted by the click handler, and any services
                    // it starts, run before the caller reads the screen.
                    idle();
                    return true;
                }
            }
        }
        return false;
    }

    /** Types into the topmost field that follows the given label (or shows it as its hint). */
    public static boolean type(View root, String label, String value) {
        List<View> views = views(root);
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i);
            EditText field = null;
            // A field matches directly when its hint equals the label. Otherwise a text equal to
            // the label selects the first EditText after it in the list, and that field may sit in
            // a different group.
            if (v instanceof EditText) {
                CharSequence hint = ((EditText) v).getHint();
                if (hint != null && label.equals(hint.toString())) field = (EditText) v;
            } else if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) {
                for (int k = i + 1; k < views.size() && field == null; k++) {
                    if (views.get(k) instanceof EditText) field = (EditText) views.get(k);
                }
            }
            if (field != null) {
                field.setText(value);
                idle();
                return true;
            }
        }
        return false;
    }

    private static View clickable(View v) {
        // Climbs from the view through its parents while they are Views, and stops at the top of
        // the hierarchy.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            // The nearest ancestor with a click listener decides the result. If that ancestor is
            // disabled, null comes back without looking further up, so a disabled button inside a
            // clickable row cannot be clicked.
            if (p.hasOnClickListeners()) return p.isEnabled() ? p : null;
        }
        return null;
    }
}

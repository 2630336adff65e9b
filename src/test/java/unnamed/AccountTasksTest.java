/*
 * Runs the account tasks synchronously under Robolectric against one local ProviderServer, which
 * all tests in the class share and which holds the accounts ann, bob (password change demanded)
 * and cy. Each test builds a MainActivity and swaps in a ProfileStore and a MultiWrapper over it,
 * so the tasks write into a store the assertions can read. Server state, such as registered
 * devices, persists from test to test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.vpn.mobile.ui.MainActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import provider.ProviderServer;

/** The account tasks against the API stand-in: add, password change, edit plan, delete plan. */
@RunWith(RobolectricTestRunner.class)
public class AccountTasksTest {
    static ProviderServer server;
    MainActivity activity;
    ProfileStore store;

    @BeforeClass
    public static void start() throws Exception {
        server = AccountRepositoryTest.startServer();
        server.addAccount("ann", "pw", false);
        server.addAccount("bob", "old", true);
        server.addAccount("cy", "pw2", false);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void activity() {
        activity = Robolectric.buildActivity(MainActivity.class).get();
        store = new ProfileStore(activity, 14);
        activity.store = store;
        activity.account = new MultiWrapper(0, store);
    }

    private String typed() {
        return "localhost:" + server.url().substring(server.url().lastIndexOf(':') + 1);
    }

    private void add(String username, String password) {
        new ProfileAddTask(activity, typed(), server.url(), username, password).run();
        // Runs whatever the task queued on the main looper, so its results reach the store and
        // statusText before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Rebuilds the list item for a stored profile from its typed, server and username fields; the
     * remaining arguments are fixed values.
     */
    private ProfileItem item(String id) {
        JSONObject p = store.findProfile(id);
        return new ProfileItem(id, "", p.optString("typed"), p.optString("server"), typed(), p.optString("username"),
                "", 0, 0L, true);
    }

    @Test
    public void addsProfiles() throws Exception {
        add("Ann", "wrong");
        assertTrue(store.getProfiles().isEmpty());
        assertFalse(((String) activity.statusText.getValue()).isEmpty());

        // Typed as "Ann" but stored as "ann"; the server also lower-cases usernames at login.
        add("Ann", "pw");
        String id = store.getCurrentId();
        assertEquals("ann", store.findProfile(id).getString("username"));
        assertTrue(store.hasSession(id));
        assertTrue(new JSONObject(store.getCurrentProfileName()).has("address"));

        // a password change is demanded: the session is kept, no device is registered yet
        add("bob", "old");
        String bob = store.getCurrentId();
        assertTrue(store.findProfile(bob).getBoolean("must_change_password"));
        // The server refuses device registration with 403 while a password change is demanded, so
        // no profile JSON is stored yet, only the session.
        assertEquals("", store.getCurrentProfileName());
        new PasswordTask(activity, "old", "new", 1).run();
        assertFalse(store.findProfile(bob).getBoolean("must_change_password"));
        assertTrue(new JSONObject(store.getCurrentProfileName()).has("address"));
        // Signing in with the new password shows the change reached the server, not only the
        // store.
        assertTrue(new AccountRepository(3, server.url(), new ProfileFlags(0)).signIn("bob", "new") instanceof ApiError);
    }

    @Test
    public void editPlanMovesTheProfileToAnotherAccount() throws Exception {
        add("ann", "pw");
        String id = store.getCurrentId();
        String oldPeer = store.findProfile(id).getString("peer_id");
        PendingProfile form = new PendingProfile(item(id), new ProfileEndpoint("own", null, "localhost", "", 0));
        form.username.setValue("cy");
        new ProfileEditTask(item(id), activity, typed(), server.url(), form, "pw2").run();
        JSONObject p = store.findProfile(id);
        assertEquals("cy", p.getString("username"));
        // Devices belong to one account, so registering under cy makes a new device with the next
        // p-N id, even for the same key.
        assertNotEquals(oldPeer, p.getString("peer_id"));
        assertTrue(store.hasSession(id));
    }

    @Test
    public void deletePlanReleasesTheDeviceAndForgetsTheProfile() throws Exception {
        add("ann", "pw");
        String id = store.getCurrentId();
        String key = store.getPublicKey(id);
        String peer = store.findProfile(id).getString("peer_id");
        // Idling afterwards lets the runnable's main-thread steps finish before the profile is
        // looked up.
        new MultiActionRunnable(activity, item(id), "pw", 4).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.findProfile(id));
        // the device is gone at the server: the same key now registers a new one
        String token = ((ApiError) new AccountRepository(3, server.url(), new ProfileFlags(0)).signIn("ann", "pw")).body.getString("token");
        JSONObject client = ((ApiError) new AccountRepository(3, server.url(), new TokenAuth(0, token)).register("x", key)).body.getJSONObject("client");
        assertNotEquals(peer, client.getString("id"));
    }
}

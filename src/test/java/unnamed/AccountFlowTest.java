/*
 * Exercises MultiWrapper against one local ProviderServer shared by the whole class, where a
 * single account is created once. Before each test a fresh ProfileStore gets a one-profile book
 * for ab12 plus a session token from a real sign-in. The tests check that fetching registers the
 * device and saves its address and peer id, and how API errors become problems and profile
 * changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import provider.ProviderServer;

@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * Shared by every test and started and stopped once, so the account and its registered device
     * outlive a single test.
     */
    static ProviderServer server;
    ProfileStore store;
    MultiWrapper account;

    @BeforeClass
    public static void start() throws Exception {
        server = AccountRepositoryTest.startServer();
        server.addAccount("ann", "pw", false);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        store = new ProfileStore(RuntimeEnvironment.getApplication(), 14);
        account = new MultiWrapper(0, store);
        JSONObject meta = new JSONObject().put("id", "ab12").put("server", server.url()).put("username", "ann");
        store.saveBook(new JSONObject().put("version", 2).put("current", "ab12").put("profiles", new org.json.JSONArray().put(meta)));
        ApiResult login = new AccountRepository(3, server.url(), new ProfileFlags(0)).signIn("ann", "pw");
        store.saveSession("ab12", ((ApiError) login).body.getString("token"));
    }

    @Test
    public void registersFetchesAndDeletesTheDevice() throws Exception {
        // no device yet: fetching registers this install's key
        assertSame(AccountLoadedStep.instance, account.fetchProfile());
        assertEquals("10.77.0.2", new JSONObject(store.getCurrentProfileName()).getString("address"));
        assertEquals("p-1", store.findProfile("ab12").getString("peer_id"));
        assertSame(AccountLoadedStep.instance, account.fetchProfile());
        assertSame(ConnectedAction.instance, account.deleteDevice("ab12", true));
    }

    @Test
    public void serverErrorsChangeTheProfile() throws Exception {
        // Makes sure a key and profile data exist, so the removal below has something to wipe.
        store.getPublicKey("ab12");
        store.setProfileData("ab12", "{}");
        // A 410 pc_removed error returns its code and clears the key and session, and the
        // profile's state becomes "removed".
        CustomProfileType removed = (CustomProfileType) account.handleResponseError(
                new ApiErrorWithKind(410, "pc_removed", "gone", null), "ab12");
        assertEquals("pc_removed", removed.code);
        assertFalse(store.hasVpnKey("ab12") || store.hasSession("ab12"));
        assertEquals("removed", store.findProfile("ab12").getString("state"));
        // must_change_password sets a flag on the profile, which is read back from the stored
        // profile.
        account.handleResponseError(new ApiErrorWithKind(403, "must_change_password", "", null), "ab12");
        assertTrue(store.findProfile("ab12").getBoolean("must_change_password"));
        // Transport failures map to preset kinds: an unreachable server gives UNREACHABLE and a
        // TLS error gives TLS.
        assertEquals(ProfileKind.UNREACHABLE, ((PresetProfileType) account.handleResponseError(new ApiErrorUnreachable("down"), "ab12")).kind);
        assertEquals(ProfileKind.TLS, ((PresetProfileType) account.handleResponseError(new ApiErrorTls(), "ab12")).kind);
        ApiErrorWithKind bad = new ApiErrorWithKind(401, "bad_credentials", "", null);
        // The same bad_credentials error maps differently by the second argument: "acme" yields
        // ws_or_credentials, while "vpn.acme.example" keeps bad_credentials.
        assertEquals("ws_or_credentials", ((CustomProfileType) account.mapError(bad, "acme")).code);
        assertEquals("bad_credentials", ((CustomProfileType) account.mapError(bad, "vpn.acme.example")).code);
    }
}

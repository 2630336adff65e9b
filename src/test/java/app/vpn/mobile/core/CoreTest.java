/*
 * Tests the Core entry points through their JSON and string interfaces. Core.profiles takes an
 * operation name and JSON input and answers with an object holding either ok or err, and the
 * helpers below build those inputs. The tests cover editing the profile book, the status word of a
 * profile row, the step plans for editing and deleting, converting between server URLs and form
 * fields, building and checking the tunnel configuration, key generation, and the direct-path
 * agent's apply, report and withdraw cycle, whose handle must be freed at the end.
 */
package app.vpn.mobile.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class CoreTest {

    static final String BASE = "service.example";

    /**
     * Serialises the input, calls the operation and parses the reply; a reply that is not a JSON
     * object fails the test here.
     */
    static JSONObject call(String op, JSONObject in) throws Exception {
        return new JSONObject(Core.profiles(op, in.toString()));
    }

    static JSONObject meta(String id, String server, String user) throws Exception {
        return new JSONObject().put("id", id).put("label", "").put("typed", "").put("server", server)
                .put("username", user);
    }

    /**
     * keep_current controls whether the new profile becomes current. The first test shows that a
     * book with no current profile takes the first one even with keep true.
     */
    static JSONObject add(JSONObject book, JSONObject meta, boolean keep) throws Exception {
        return call("add", new JSONObject().put("book", book).put("meta", meta).put("base", BASE)
                .put("keep_current", keep));
    }

    /**
     * A Base64 key of 32 identical bytes. Different fills give distinct keys, and fill 1 appears
     * as "01" repeated 32 times in the hex text the tunnel output uses.
     */
    static String key(int fill) {
        byte[] b = new byte[32];
        Arrays.fill(b, (byte) fill);
        return Base64.getEncoder().encodeToString(b);
    }

    @Test
    public void bookOps() throws Exception {
        JSONObject book = new JSONObject().put("version", 2).put("profiles", new JSONArray()).put("current", "");
        // getJSONObject("ok") throws when the reply holds err instead, which fails the test. The
        // label is taken from the workspace part of the server.
        book = add(book, meta("a1", "https://acme." + BASE, "ann"), true).getJSONObject("ok");
        assertEquals("a1", book.getString("current"));
        assertEquals("acme", book.getJSONArray("profiles").getJSONObject(0).getString("label"));
        // A second user on the same server is a separate profile labelled with a counter, and keep
        // true leaves a1 current.
        book = add(book, meta("b2", "https://acme." + BASE, "bob"), true).getJSONObject("ok");
        assertEquals("a1", book.getString("current"));
        assertEquals("acme 2", book.getJSONArray("profiles").getJSONObject(1).getString("label"));

        // The duplicate check ignores the case of the host, and the case and surrounding spaces of
        // the username. The reply names the existing profile.
        JSONObject dup = call("check_add", new JSONObject().put("book", book)
                .put("server", "https://ACME." + BASE).put("username", " Ann "));
        assertEquals("profile_duplicate", dup.getString("err"));
        assertEquals("a1", dup.getString("id"));
        // add itself refuses the same duplicate when keep is false.
        assertEquals("profile_duplicate", add(book, meta("c3", "https://acme." + BASE, "ann"), false).getString("err"));

        assertEquals("profile_missing", call("select", new JSONObject().put("book", book).put("id", "zz")).getString("err"));
        book = call("select", new JSONObject().put("book", book).put("id", "b2")).getJSONObject("ok");
        // b2 is current when it is removed, so a1 becomes current again and one profile is left.
        book = call("remove", new JSONObject().put("book", book).put("id", "b2")).getJSONObject("ok");
        assertEquals("a1", book.getString("current"));
        assertEquals(1, book.getJSONArray("profiles").length());

        // set_identity moves a profile to another server and user. The label follows the new
        // workspace and the username is stored in lower case.
        JSONObject identity = call("set_identity", new JSONObject().put("book", book).put("id", "a1")
                .put("server", "https://beta." + BASE).put("typed", "beta").put("username", "Ann").put("base", BASE));
        JSONObject moved = identity.getJSONObject("ok").getJSONArray("profiles").getJSONObject(0);
        assertEquals("beta", moved.getString("label"));
        assertEquals("ann", moved.getString("username"));

        // migrate_v1 builds a one-profile book from the legacy settings. The given id becomes
        // current, a server outside the base is labelled host:port, the username is lower-cased
        // and now becomes last_used_at.
        JSONObject migrated = call("migrate_v1", new JSONObject().put("server", "https://vpn.example.org:8443")
                .put("username", "Carl").put("typed", "").put("peer_id", "p9").put("must_change_password", true)
                .put("id", "m1").put("base", BASE).put("now", 1000)).getJSONObject("ok");
        JSONObject m = migrated.getJSONArray("profiles").getJSONObject(0);
        assertEquals("m1", migrated.getString("current"));
        assertEquals("vpn.example.org:8443", m.getString("label"));
        assertEquals("carl", m.getString("username"));
        assertEquals(1000, m.getLong("last_used_at"));
        // An empty server cannot be migrated.
        assertEquals("server_missing", call("migrate_v1", new JSONObject().put("server", "")).getString("err"));
    }

    @Test
    public void rowWords() throws Exception {
        // The same row object is changed with put step by step, so each assert below builds on the
        // one before it.
        JSONObject meta = new JSONObject().put("last_connected_at", 1000);
        JSONObject row = new JSONObject().put("meta", meta).put("has_token", true).put("tunnel", JSONObject.NULL)
                .put("now", 1000 + 7200);
        // 7200 s after the last connection, while signed in and with no tunnel, the row reads "2 h
        // ago".
        assertEquals("last connected 2 h ago", call("row_word", row).getString("ok"));
        assertEquals("signed out", call("row_word", row.put("has_token", false)).getString("ok"));
        // A tunnel state wins over a missing token: has_token is still false here, yet the word is
        // connected.
        assertEquals("connected", call("row_word", row.put("tunnel", "connected")).getString("ok"));
    }

    @Test
    public void plans() throws Exception {
        JSONObject plan = call("edit_plan", new JSONObject().put("meta", new JSONObject()).put("has_token", true)
                .put("has_key", true)).getJSONObject("ok");
        // With a token and a key the plan runs in this exact order, and the old key is not kept.
        assertEquals("[\"login\",\"release_delete\",\"forget_old_key\",\"commit\",\"register\"]",
                plan.getJSONArray("steps").toString());
        assertFalse(plan.getBoolean("old_kept"));
        plan = call("edit_plan", new JSONObject().put("meta", new JSONObject()).put("has_token", false)
                .put("has_key", true)).getJSONObject("ok");
        // Without a token the old key is kept.
        assertTrue(plan.getBoolean("old_kept"));
        // A null status after release_delete, meaning no response, counts as kept, while 204
        // counts as released.
        assertEquals("kept", call("after_release", new JSONObject().put("step", "release_delete")
                .put("status", JSONObject.NULL)).getString("ok"));
        assertEquals("released", call("after_release", new JSONObject().put("step", "release_delete")
                .put("status", 204)).getString("ok"));

        // Deleting after sign-in takes four steps with a key, and only login then logout without
        // one.
        assertEquals(4, call("signin_delete_plan", new JSONObject().put("has_key", true)).getJSONArray("ok").length());
        assertEquals("[\"login\",\"logout\"]",
                call("signin_delete_plan", new JSONObject().put("has_key", false)).getJSONArray("ok").toString());

        // A null status marks the server unreachable; the deleteNext cases map a status and an
        // error kind to the next step.
        JSONObject next = call("after_delete", new JSONObject().put("status", JSONObject.NULL).put("kind", ""))
                .getJSONObject("ok");
        assertTrue(next.getBoolean("unreachable"));
        assertEquals("forget", deleteNext(200, ""));
        assertEquals("register_then_delete", deleteNext(409, "not_registered"));
        assertEquals("ask_password", deleteNext(401, "signed_out"));
        assertEquals("fail", deleteNext(500, "server"));
        // After registering for deletion, even a 403 leads to forgetting the profile.
        assertEquals("forget", call("after_register_for_delete", new JSONObject().put("status", 403))
                .getJSONObject("ok").getString("next"));
        assertEquals("removed", call("state_after", new JSONObject().put("kind", "pc_removed")).getString("ok"));
    }

    /**
     * Returns the next field of after_delete's ok reply for one status and one kind.
     */
    static String deleteNext(int status, String kind) throws Exception {
        return call("after_delete", new JSONObject().put("status", status).put("kind", kind))
                .getJSONObject("ok").getString("next");
    }

    @Test
    public void formOfAndServerOf() throws Exception {
        // server_of trims and lower-cases a workspace, and form_of turns the resulting URL back
        // into the same workspace.
        JSONObject ws = call("server_of", new JSONObject().put("kind", "ws").put("workspace", " Acme ").put("base", BASE))
                .getJSONObject("ok");
        assertEquals("acme", ws.getString("typed"));
        assertEquals("https://acme." + BASE, ws.getString("server"));
        JSONObject form = call("form_of", new JSONObject().put("server", ws.getString("server")).put("base", BASE))
                .getJSONObject("ok");
        assertEquals("ws", form.getString("kind"));
        assertEquals("acme", form.getString("workspace"));

        // For an own server the scheme, the upper case and a trailing slash are removed from the
        // host, and typed becomes host:port. form_of splits the URL back into host and port.
        JSONObject own = call("server_of", new JSONObject().put("kind", "own").put("host", "https://VPN.example.org/")
                .put("port", "8443").put("base", BASE)).getJSONObject("ok");
        assertEquals("vpn.example.org:8443", own.getString("typed"));
        form = call("form_of", new JSONObject().put("server", own.getString("server")).put("base", BASE))
                .getJSONObject("ok");
        assertEquals("vpn.example.org", form.getString("host"));
        assertEquals("8443", form.getString("port"));
        // An empty port leaves the URL without one, and base may be left out for an own server.
        assertEquals("https://h.example.org", call("server_of", new JSONObject().put("kind", "own")
                .put("host", "h.example.org").put("port", "")).getJSONObject("ok").getString("server"));

        // Input errors: a blank workspace, an out-of-range port such as 70000, and a URL that does
        // not use https.
        assertEquals("workspace_empty", call("server_of", new JSONObject().put("kind", "ws").put("workspace", " "))
                .getString("err"));
        assertEquals("port_invalid", call("server_of", new JSONObject().put("kind", "own").put("host", "h")
                .put("port", "70000")).getString("err"));
        assertEquals("server_invalid", call("form_of", new JSONObject().put("server", "http://x").put("base", BASE))
                .getString("err"));
        assertEquals("vpn.example.org:8443", call("workspace_word", new JSONObject()
                .put("server", own.getString("server")).put("base", BASE)).getString("ok"));
    }

    /**
     * A sample client profile with a hub, three routes, two sites whose networks match two of
     * those routes, a path API endpoint and direct paths turned on.
     */
    static JSONObject client() throws Exception {
        return new JSONObject().put("id", "p1").put("address", "10.77.0.2").put("dns", new JSONArray().put("10.77.0.1"))
                .put("hub", new JSONObject().put("public_key", key(1)).put("endpoint", "127.0.0.1:51820"))
                .put("routes", new JSONArray().put("10.77.0.0/24").put("192.168.1.0/24").put("192.168.10.0/24"))
                .put("sites", new JSONArray()
                        .put(new JSONObject().put("id", "s1").put("name", "Home").put("networks",
                                new JSONArray().put("192.168.1.0/24")))
                        .put(new JSONObject().put("id", "s2").put("name", "Office").put("networks",
                                new JSONArray().put("192.168.10.0/24"))))
                .put("path_api", "127.0.0.1:8091").put("direct", true);
    }

    @Test
    public void tunnelConfig() throws Exception {
        String networks = "[\"192.168.1.23/24\"]";
        // The route that overlaps the phone's own network is dropped and reported as a collision
        // with site Home, so two of the three routes remain.
        JSONObject cfg = new JSONObject(Core.check(client().toString(), key(9), networks));
        assertEquals(2, cfg.getJSONArray("routes").length());
        assertEquals("192.168.10.0/24", cfg.getJSONArray("routes").getString(1));
        assertEquals("Home", cfg.getJSONArray("collisions").getJSONObject(0).getString("site"));
        assertEquals(1280, cfg.getInt("mtu"));
        assertEquals(key(1), cfg.getString("hub_key"));
        // When the profile carries a public_key that differs from the key passed in, check answers
        // key_mismatch; an empty profile answers the profile error.
        assertEquals("key_mismatch", new JSONObject(Core.check(client().put("public_key", key(8)).toString(), key(9),
                networks)).getString("err"));
        assertEquals("profile", new JSONObject(Core.check("{}", key(9), "[]")).getString("err"));

        byte[] priv = new byte[32];
        priv[0] = (byte) 0xab;
        // The output is WireGuard UAPI text: the keys in hex, the given listen port, one hub peer
        // with keepalive 25, and only the two remaining routes as allowed IPs.
        String uapi = Core.tunnel(client().toString(), key(9), priv, 40123, networks);
        assertEquals("private_key=ab" + "00".repeat(31) + "\nlisten_port=40123\nreplace_peers=true\n"
                + "public_key=" + "01".repeat(32) + "\nendpoint=127.0.0.1:51820\npersistent_keepalive_interval=25\n"
                + "replace_allowed_ips=true\nallowed_ip=10.77.0.0/24\nallowed_ip=192.168.10.0/24\n", uapi);
        // An unusable profile gives empty text rather than an error object.
        assertEquals("", Core.tunnel("{}", key(9), priv, 1, "[]"));

        // A new id alone does not count as a change, but a new address does.
        assertFalse(Core.changed(client().toString(), client().put("id", "p2").toString()));
        assertTrue(Core.changed(client().toString(), client().put("address", "10.77.0.3").toString()));
    }

    @Test
    public void keyDerivation() {
        // RFC 7748 section 6.1, Alice's key pair.
        byte[] priv = hex("77076d0a7318a57d3c16c17251b26645df4c2f87ebc0992ab177fba51db92c2a");
        // publicOf takes a raw 32-byte private key and returns the public key in Base64.
        assertEquals(Base64.getEncoder().encodeToString(
                hex("8520f0098930a754748b7ddcb43ef75a0dbf3a0d26381af4eba4a98eaa9b4e6a")), Core.publicOf(priv));
        // newKey returns 32 bytes already clamped for X25519: the low three bits of the first byte
        // are clear, and in the last byte the top bit is clear and the next bit is set.
        byte[] k = Core.newKey();
        assertEquals(32, k.length);
        assertEquals(0, k[0] & 7);
        assertEquals(64, k[31] & 0xc0);
    }

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        // Two hex digits make one byte; an odd trailing digit is dropped.
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    @Test
    public void agentApplyAndWithdraw() throws Exception {
        // agentNew takes the hub key, the routes and the direct flag, and returns a handle that
        // every later agent call needs until agentFree releases it.
        long h = Core.agentNew(key(1), "[\"10.77.0.0/24\",\"192.168.10.0/24\"]", true);
        String own = "[\"192.168.1.23/24\",\"10.77.0.2/32\"]";
        JSONObject reply = new JSONObject().put("wait_ms", 20000).put("peers", new JSONArray()
                .put(new JSONObject().put("site_id", "s2").put("public_key", key(2)).put("endpoint", "127.0.0.1:51900")
                        .put("allowed_ips", new JSONArray().put("192.168.10.0/24").put("172.16.0.0/12")))
                .put(new JSONObject().put("site_id", "s1").put("public_key", key(3)).put("endpoint", "127.0.0.1:51901")
                        .put("allowed_ips", new JSONArray().put("192.168.1.0/24"))));
        // Of the two offered peers only s2 is configured, with just the network that is also among
        // the routes given to agentNew; the reply's wait_ms is passed through.
        JSONObject applied = new JSONObject(Core.agentApply(h, "", 1000, key(9), reply.toString(), own, true));
        assertEquals("public_key=" + "02".repeat(32) + "\nendpoint=127.0.0.1:51900\npersistent_keepalive_interval=25\n"
                + "replace_allowed_ips=true\nallowed_ip=192.168.10.0/24\n", applied.getString("uapi"));
        assertEquals(20000, applied.getLong("wait_ms"));
        // With the last argument false, the wait becomes Core.IDLE_OFF_MS instead of the server's
        // 20000.
        assertEquals(Core.IDLE_OFF_MS, new JSONObject(Core.agentApply(h, "", 1000, key(9), reply.toString(), own, false))
                .getLong("wait_ms"));

        String dump = "listen_port=40123\npublic_key=" + "01".repeat(32) + "\nlast_handshake_time_sec=990\n"
                + "public_key=" + "02".repeat(32) + "\nlast_handshake_time_sec=995\n";
        // At time 1000, five seconds after s2's last handshake, nothing is withdrawn and the
        // result is empty text.
        assertEquals("", Core.agentWithdraw(h, dump, 1000, 50, key(9)));
        JSONObject report = new JSONObject(Core.agentReport(h, dump, 1000, key(9)));
        assertEquals(40123, report.getInt("listen_port"));
        // The report carries the listen port from the dump and each direct peer's last handshake
        // time.
        assertEquals(995, report.getJSONArray("direct").getJSONObject(0).getLong("handshake"));
        // sitePaths marks Home as going through the hub and Office as direct, based on the agent's
        // current direct peers.
        JSONArray paths = new JSONArray(Core.sitePaths(client().toString(), Core.agentDirect(h)));
        assertEquals("relay", paths.getJSONObject(0).getString("path"));
        assertEquals("direct", paths.getJSONObject(1).getString("path"));

        // 200 s after the last handshake the direct peer is dropped and the hub takes its network back.
        assertEquals("public_key=" + "02".repeat(32) + "\nremove=true\npublic_key=" + "01".repeat(32)
                + "\nallowed_ip=192.168.10.0/24\n", Core.agentWithdraw(h, dump, 1195, 250, key(9)));
        // The withdrawal also removed s2 from the agent's direct set, so agentDirect is an empty
        // list; the handle is freed last.
        assertEquals("[]", Core.agentDirect(h));
        Core.agentFree(h);
    }
}

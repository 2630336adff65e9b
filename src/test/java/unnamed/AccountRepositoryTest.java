/*
 * Exercises AccountRepository against a local ProviderServer over HTTPS, which is started once for
 * the class and stopped after it. One test follows a session from sign-in to logout. The other
 * checks each error result: a wrong password, a demanded password change, an empty base URL and a
 * plain-text server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import provider.ProviderServer;

public class AccountRepositoryTest {
    static ProviderServer server;

    /** A stand-in server on free ports, trusted through javax.net.ssl.trustStore. */
    static ProviderServer startServer() throws Exception {
        // The process id in the name keeps JVMs on one machine from sharing the file.
        // ProviderServer writes its certificate into it while it is being built, and the two
        // properties then point the default SSL setup at that file with the server's store
        // password.
        File trust = new File(System.getProperty("java.io.tmpdir"), "provider-trust-" + ProcessHandle.current().pid() + ".p12");
        // Port 0 picks a free API port and a free hub port. The hub endpoint is only text handed
        // to clients in their profile; the hub's UDP socket does not listen there.
        ProviderServer started = new ProviderServer(0, 0, "127.0.0.1:51820", trust);
        System.setProperty("javax.net.ssl.trustStore", trust.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "provider");
        return started;
    }

    @BeforeClass
    public static void start() throws Exception {
        server = startServer();
        server.addAccount("ann", "pw", false);
        // bob's account demands a password change, which errorReplies relies on.
        server.addAccount("bob", "old", true);
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void signInRegisterFetchDelete() throws Exception {
        ApiResult login = new AccountRepository(3, server.url(), new ProfileFlags(0)).signIn("ann", "pw");
        String token = ((ApiError) login).body.getString("token");
        AccountRepository client = new AccountRepository(3, server.url(), new TokenAuth(0, token));
        // The session has no device yet, so the server answers 404 not_registered.
        assertEquals("not_registered", ((ApiErrorWithKind) client.request("GET", "/v1/client/profile", null, true)).kind);
        JSONObject registered = ((ApiError) client.register("Pixel", "a2V5")).body.getJSONObject("client");
        assertEquals("a2V5", registered.getString("public_key"));
        assertEquals(200, ((ApiError) client.request("DELETE", "/v1/client/device", null, true)).status);
        // logout drops the token at the server, so the next call fails in session() with
        // signed_out.
        client.logout();
        assertEquals("signed_out", ((ApiErrorWithKind) client.register("Pixel", "a2V5")).kind);
    }

    @Test
    public void errorReplies() throws IOException {
        AccountRepository anonymous = new AccountRepository(3, server.url(), new ProfileFlags(0));
        // A wrong password is rejected with 401 before the account's other flags are looked at.
        ApiErrorWithKind bad = (ApiErrorWithKind) anonymous.signIn("ann", "wrong");
        assertEquals(401, bad.status);
        assertEquals("bad_credentials", bad.kind);
        JSONObject body = ((ApiError) anonymous.signIn("bob", "old")).body;
        assertTrue(body.optBoolean("must_change_password"));
        AccountRepository bob = new AccountRepository(3, server.url(), new TokenAuth(0, body.optString("token")));
        // bob's token is valid, but device registration is refused with 403 until the password
        // changes.
        assertEquals("must_change_password", ((ApiErrorWithKind) bob.register("Pixel", "Ym9i")).kind);
        assertTrue(new AccountRepository(3, "", new ProfileFlags(0)).logout() instanceof ApiErrorUnreachable);
        // a server answering in plain text fails the TLS handshake
        try (ServerSocket plain = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Accepts one connection and answers with plain HTTP bytes. The client expects a TLS
            // server hello, so its handshake fails.
            new Thread(() -> {
                try (Socket socket = plain.accept()) {
                    socket.getOutputStream().write("HTTP/1.1 400 Bad Request\r\n\r\n".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            String url = "https://localhost:" + plain.getLocalPort();
            assertTrue(new AccountRepository(3, url, new ProfileFlags(0)).logout() instanceof ApiErrorTls);
        }
    }
}

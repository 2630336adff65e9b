// Stands in for the provider's API server and its path hub, which can't be had here: a small
// working replacement on localhost. The API runs over HTTPS with a self-signed certificate made at
// start; the app trusts it through javax.net.ssl.trustStore (the trust store file written here).
// Accounts, sessions, devices and path reports are kept in memory.
package provider;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderServer {
    private static final char[] PASS = "provider".toCharArray();

    static final class Account {
        String password;
        boolean mustChange;
        boolean disabled;
        final List<Device> devices = new ArrayList<>();
    }

    static final class Device {
        String id;
        String name;
        String publicKey;
        String address;
    }

    static final class Session {
        String username;
        Device device;
    }

    /** Thrown by a handler; becomes an error body {"kind", "message"} with this status. */
    static final class ApiException extends Exception {
        final int status;
        final String kind;

        ApiException(int status, String kind, String message) {
            super(message);
            this.status = status;
            this.kind = kind;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpsServer api;
    private final HttpServer hub;
    private final String hubKey;
    private final String hubEndpoint;
    private final java.net.DatagramSocket hubUdp;
    private int deviceCount;
    public String version = "1.0";
    private final List<JSONObject> sites = new ArrayList<>();

    /** Port 0 picks a free port. The trust store holding the certificate is written to trustStore. */
    public ProviderServer(int port, int hubPort, String hubEndpoint, File trustStore) throws Exception {
        InetAddress local = InetAddress.getLoopbackAddress();
        api = HttpsServer.create(new InetSocketAddress(local, port), 0);
        api.setHttpsConfigurator(new HttpsConfigurator(tlsContext(trustStore)));
        api.createContext("/v1/", this::handleApi);
        hub = HttpServer.create(new InetSocketAddress(local, hubPort), 0);
        hub.createContext("/v1/paths", this::handleHub);
        hubUdp = new java.net.DatagramSocket(0, local);
        this.hubEndpoint = hubEndpoint != null ? hubEndpoint : "127.0.0.1:" + hubUdp.getLocalPort();
        // A fresh X25519 key whose private half is dropped, so no WireGuard session can be keyed
        // with the hub's public key. It only names the hub in the text exchange.
        byte[] spki = KeyPairGenerator.getInstance("X25519").generateKeyPair().getPublic().getEncoded();
        // the raw 32-byte key ends the X.509 encoding
        hubKey = Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(spki, spki.length - 32, spki.length));
        api.start();
        hub.start();
        Thread answer = new Thread(this::answerHandshakes);
        answer.setDaemon(true);
        answer.start();
    }

    public String url() {
        return "https://localhost:" + api.getAddress().getPort();
    }

    /** "host:port" of the path hub, as the client profile's path_api. */
    public String hubAddress() {
        return "127.0.0.1:" + hub.getAddress().getPort();
    }

    public void stop() {
        hubUdp.close();
        api.stop(0);
        hub.stop(0);
    }

    // WireGuard stand-in handshakes: "wg-init <device key> <hub key>" gets "wg-resp <hub key>" for a current device.
    private void answerHandshakes() {
        byte[] buffer = new byte[256];
        while (!hubUdp.isClosed()) {
            try {
                java.net.DatagramPacket packet = new java.net.DatagramPacket(buffer, buffer.length);
                hubUdp.receive(packet);
                String[] words = new String(buffer, 0, packet.getLength(), java.nio.charset.StandardCharsets.US_ASCII).split(" ");
                // Only the text "wg-init" message gets an answer; a WireGuard client's binary
                // handshake gets no reply.
                if (words.length == 3 && words[0].equals("wg-init") && words[2].equals(hubKey) && isCurrentDevice(words[1])) {
                    byte[] reply = ("wg-resp " + hubKey).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                    hubUdp.send(new java.net.DatagramPacket(reply, reply.length, packet.getSocketAddress()));
                }
            } catch (IOException e) {
                // closed
            }
        }
    }

    private synchronized boolean isCurrentDevice(String publicKey) {
        for (Account account : accounts.values()) {
            for (Device device : account.devices) {
                if (!account.disabled && publicKey.equals(device.publicKey)) return true;
            }
        }
        return false;
    }

    public synchronized void addAccount(String username, String password, boolean mustChange) {
        Account account = new Account();
        account.password = password;
        account.mustChange = mustChange;
        accounts.put(username.toLowerCase(Locale.ROOT), account);
    }

    public synchronized void disable(String username) {
        accounts.get(username.toLowerCase(Locale.ROOT)).disabled = true;
    }

    /**
     * The key pair is made once per process (one JVM keeps one default SSL context, so every
     * server in it must show the same certificate); its trusted certificate is copied to trustStore.
     */
    private static SSLContext tlsContext(File trustStore) throws Exception {
        File keys = new File(System.getProperty("java.io.tmpdir"), "provider-" + ProcessHandle.current().pid() + ".p12");
        synchronized (ProviderServer.class) {
            if (!keys.exists()) {
                String keytool = System.getProperty("java.home") + "/bin/keytool";
                Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "api", "-keyalg", "EC",
                        "-groupname", "secp256r1", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                        "-validity", "30", "-storetype", "PKCS12", "-keystore", keys.getPath(),
                        "-storepass", new String(PASS)).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                if (process.waitFor() != 0) throw new IOException("keytool failed");
                keys.deleteOnExit();
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            store.load(in, PASS);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("api", store.getCertificate("api"));
        try (FileOutputStream out = new FileOutputStream(trustStore)) {
            trust.store(out, PASS);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(store, PASS);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            JSONObject body = raw.length == 0 ? new JSONObject() : new JSONObject(new String(raw, StandardCharsets.UTF_8));
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            synchronized (this) {
                reply = route(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath(), body, token);
            }
        } catch (ApiException e) {
            status = e.status;
            reply = error(e.kind, e.getMessage());
        } catch (JSONException e) {
            status = 400;
            reply = error("bad_request", "Malformed JSON");
        }
        send(exchange, status, reply.toString());
    }

    private JSONObject route(String call, JSONObject body, String token) throws ApiException, JSONException {
        switch (call) {
            case "GET /v1/app/version":
                return new JSONObject().put("version", version);
            case "POST /v1/client/login": {
                String username = body.optString("username").trim().toLowerCase(Locale.ROOT);
                Account account = accounts.get(username);
                if (account == null || !account.password.equals(body.optString("password"))) {
                    throw new ApiException(401, "bad_credentials", "Wrong username or password");
                }
                if (account.disabled) throw new ApiException(403, "disabled", "This account is disabled");
                Session session = new Session();
                session.username = username;
                String newToken = newToken();
                sessions.put(newToken, session);
                return new JSONObject().put("token", newToken).put("username", username)
                        .put("must_change_password", account.mustChange);
            }
            case "POST /v1/client/logout":
                session(token);
                sessions.remove(token);
                return new JSONObject();
            case "POST /v1/client/password": {
                Account account = accounts.get(session(token).username);
                if (!account.password.equals(body.optString("current_password"))) {
                    throw new ApiException(401, "bad_credentials", "The current password is wrong");
                }
                String next = body.optString("new_password");
                if (next.isEmpty() || next.equals(account.password)) {
                    throw new ApiException(400, "weak_password", "Choose a new, non-empty password");
                }
                account.password = next;
                account.mustChange = false;
                return new JSONObject();
            }
            case "POST /v1/client/device": {
                Session session = ready(token);
                String key = body.optString("public_key");
                if (key.isEmpty()) throw new ApiException(400, "bad_request", "public_key is missing");
                List<Device> devices = accounts.get(session.username).devices;
                // the same key registers the same device again
                Device device = null;
                for (Device d : devices) {
                    if (d.publicKey.equals(key)) device = d;
                }
                if (device == null) {
                    device = new Device();
                    device.id = "p-" + ++deviceCount;
                    device.publicKey = key;
                    device.address = "10.77.0." + (deviceCount % 250 + 1);
                    devices.add(device);
                }
                device.name = body.optString("name", "Android");
                session.device = device;
                return new JSONObject().put("client", client(device));
            }
            case "GET /v1/client/profile":
                return new JSONObject().put("client", client(device(token)));
            case "DELETE /v1/client/device": {
                Device device = device(token);
                Session session = sessions.get(token);
                accounts.get(session.username).devices.remove(device);
                session.device = null;
                return new JSONObject();
            }
            default:
                throw new ApiException(404, "not_found", "No such call: " + call);
        }
    }

    private Session session(String token) throws ApiException {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) throw new ApiException(401, "signed_out", "Signed out; sign in again");
        if (accounts.get(session.username).disabled) throw new ApiException(403, "disabled", "This account is disabled");
        return session;
    }

    /** A session that may use the VPN: signed in, password changed when demanded. */
    private Session ready(String token) throws ApiException {
        Session session = session(token);
        if (accounts.get(session.username).mustChange) {
            throw new ApiException(403, "must_change_password", "Change your password first");
        }
        return session;
    }

    private Device device(String token) throws ApiException {
        Session session = ready(token);
        if (session.device == null) throw new ApiException(404, "not_registered", "This device is not registered");
        if (!accounts.get(session.username).devices.contains(session.device)) {
            throw new ApiException(410, "pc_removed", "This device was removed");
        }
        return session.device;
    }

    private JSONObject client(Device device) throws JSONException {
        JSONArray routes = new JSONArray().put("10.77.0.0/24");
        JSONArray siteList = new JSONArray();
        for (JSONObject site : sites) {
            routes.put(site.getString("network"));
            siteList.put(new JSONObject().put("id", site.get("id")).put("name", site.get("name")).put("region", "")
                    .put("networks", new JSONArray().put(site.get("network"))));
        }
        return new JSONObject().put("id", device.id).put("public_key", device.publicKey).put("address", device.address)
                .put("hub", new JSONObject().put("public_key", hubKey).put("endpoint", hubEndpoint))
                .put("routes", routes).put("dns", new JSONArray().put("10.77.0.1")).put("sites", siteList)
                .put("path_api", hubAddress()).put("direct", true);
    }

    /**
     * A site reached through the hub; with a peer key and endpoint it also offers a direct path.
     * peerKey may be null.
     */
    public synchronized void addSite(String name, String network, String peerKey, String peerEndpoint) throws JSONException {
        sites.add(new JSONObject().put("id", "s" + (sites.size() + 1)).put("name", name).put("network", network)
                .put("peer_key", peerKey).put("peer_endpoint", peerEndpoint));
    }

    /** The path hub answers a registered device's report with the sites' direct peers. */
    private void handleHub(HttpExchange exchange) throws IOException {
        String reply;
        int status = 200;
        try {
            JSONObject report = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONArray peers = new JSONArray();
            synchronized (this) {
                if (!registered(report.optString("public_key"))) throw new JSONException("unknown device");
                for (JSONObject site : sites) {
                    if (!site.has("peer_key")) continue;
                    peers.put(new JSONObject().put("site_id", site.get("id")).put("public_key", site.get("peer_key"))
                            .put("endpoint", site.get("peer_endpoint")).put("allowed_ips", new JSONArray().put(site.get("network"))));
                }
            }
            reply = new JSONObject().put("peers", peers).put("wait_ms", 30000).toString();
        } catch (JSONException e) {
            status = 400;
            reply = error("bad_request", e.getMessage()).toString();
        }
        send(exchange, status, reply);
    }

    private boolean registered(String publicKey) {
        for (Account account : accounts.values()) {
            for (Device device : account.devices) {
                if (device.publicKey.equals(publicKey)) return true;
            }
        }
        return false;
    }

    private static JSONObject error(String kind, String message) {
        try {
            return new JSONObject().put("kind", kind).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

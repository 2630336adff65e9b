/*
 * Keeps the app's pure decision logic behind a string-in, string-out surface. It edits a profile
 * book held in JSON and plans the sign-in, release and delete steps as step lists. It turns a
 * fetched client profile into a tunnel config and WireGuard UAPI set text. It runs per-tunnel
 * direct-path agents that are kept in a static handle table. An agent is created with agentNew and
 * then driven by agentReport, agentApply and agentWithdraw, which read the same UAPI dumps and
 * update one shared peer map. That map decides which networks sit on direct peers and which go
 * back to the hub peer.
 */
package app.vpn.mobile.core;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.KeyAgreement;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's core rules: the profile book and the sign-in plans, device keys, the tunnel config
 * built from the client profile, and the direct-path agent. Text in, text out, mostly JSON.
 * The shapes are described in notes/client-profile.md.
 */
public final class Core {

    /** Keepalive sent to the hub and to direct peers, in seconds. */
    static final int KEEPALIVE = 25;

    /** Report intervals without a hub answer: screen on, screen off. */
    static final long IDLE_ON_MS = 30000L;
    /**
     * Used as the floor for the hub's wait_ms in agentApply when the screen is off, so a hub
     * asking for a shorter wait is stretched to this.
     */
    static final long IDLE_OFF_MS = 300000L;

    /**
     * Agents by handle. Only agentNew, agentFree and agent touch the map, and each is synchronized
     * on the class, so handles can come from any thread.
     */
    private static final Map<Long, Agent> AGENTS = new HashMap<>();
    /**
     * Starts at 1 and only grows, so 0 is free to mean a failed agentNew and a freed handle is
     * never handed out again.
     */
    private static long nextHandle = 1;

    private Core() {
    }

    // ---- profile book and plans

    /** Runs one book or plan op. Replies {"ok": value} or {"err": code, ...}. */
    public static String profiles(String op, String json) {
        // Every op parses the whole request, so the reply carries the edited book back and nothing
        // is kept between calls.
        try {
            return run(op, new JSONObject(json)).toString();
        } catch (JSONException e) {
            // Any JSON fault, including a required key missing for getJSONObject or getJSONArray,
            // ends up as this one input error.
            return "{\"err\":\"input\"}";
        }
    }

    private static JSONObject run(String op, JSONObject in) throws JSONException {
        // The book is edited in place, and the ops that change it return the same object inside
        // ok.
        JSONObject book = in.optJSONObject("book");
        String id = in.optString("id");
        switch (op) {
            case "check_add": {
                // The blank skip id means every existing profile counts, so the check fails for
                // any profile on the same server with the same username.
                JSONObject dup = duplicate(book, in.optString("server"), in.optString("username"), "");
                return dup != null ? conflict(dup) : ok(true);
            }
            case "add": {
                JSONObject meta = in.getJSONObject("meta");
                JSONObject dup = duplicate(book, meta.optString("server"), meta.optString("username"), "");
                if (dup != null) return conflict(dup);
                String label = meta.optString("label").trim();
                // An empty or blank label gets the server's default word, made unique, for example
                // "acme 2" when "acme" is taken.
                meta.put("label", label.isEmpty()
                        ? defaultLabel(book, meta.optString("server"), in.optString("base"), "") : label);
                book.getJSONArray("profiles").put(meta);
                // With keep_current the new profile is made current only when nothing is current
                // yet. Otherwise it always becomes current.
                if (!in.optBoolean("keep_current") || book.optString("current").isEmpty()) {
                    book.put("current", meta.optString("id"));
                }
                return ok(book);
            }
            case "select":
                // Selecting an unknown id leaves current untouched.
                if (find(book, id) == null) return err("profile_missing");
                return ok(book.put("current", id));
            case "remove": {
                // Rebuilds the list without the id. When the id is missing, the list comes back
                // unchanged.
                JSONArray kept = new JSONArray();
                JSONArray all = book.getJSONArray("profiles");
                for (int i = 0; i < all.length(); i++) {
                    if (!all.getJSONObject(i).optString("id").equals(id)) kept.put(all.getJSONObject(i));
                }
                book.put("profiles", kept);
                // Removing the current profile moves current to the first one left, or to "" when
                // the book is now empty.
                if (book.optString("current").equals(id)) {
                    book.put("current", kept.length() > 0 ? kept.getJSONObject(0).optString("id") : "");
                }
                return ok(book);
            }
            case "rename": {
                JSONObject p = find(book, id);
                String label = in.optString("label").trim();
                if (p == null) return err("profile_missing");
                if (label.isEmpty()) return err("label_empty");
                p.put("label", label);
                return ok(book);
            }
            case "set_identity": {
                JSONObject p = find(book, id);
                if (p == null) return err("profile_missing");
                String server = in.optString("server");
                String base = in.optString("base");
                // The profile's own id is skipped, so keeping its server and username unchanged
                // does not count as a conflict with itself.
                JSONObject dup = duplicate(book, server, in.optString("username"), id);
                if (dup != null) return conflict(dup);
                // A label that was the old server's default follows the new server.
                String oldWord = workspaceWord(p.optString("server"), base);
                if (p.optString("label").equals(oldWord)) {
                    p.put("label", defaultLabel(book, server, base, id));
                }
                p.put("server", server).put("typed", in.optString("typed"))
                        .put("username", in.optString("username").trim().toLowerCase(Locale.ROOT));
                return ok(book);
            }
            case "migrate_v1": {
                String server = in.optString("server");
                if (server.isEmpty()) return err("server_missing");
                // An empty book is passed so the migrated profile always gets the bare server
                // word, never a numbered one.
                JSONObject empty = new JSONObject().put("profiles", new JSONArray());
                String label = defaultLabel(empty, server, in.optString("base"), "");
                String typed = in.optString("typed");
                long now = in.optLong("now");
                JSONObject meta = new JSONObject().put("id", id).put("label", label)
                        .put("typed", typed.isEmpty() ? label : typed).put("server", server)
                        .put("username", in.optString("username").trim().toLowerCase(Locale.ROOT))
                        .put("must_change_password", in.optBoolean("must_change_password"))
                        .put("peer_id", in.optString("peer_id")).put("created_at", now).put("last_used_at", now);
                // The single v1 profile becomes a version 2 book with that profile current.
                // created_at and last_used_at both take the caller's now.
                return ok(new JSONObject().put("version", 2).put("profiles", new JSONArray().put(meta))
                        .put("current", id));
            }
            case "row_word":
                return ok(rowWord(in.getJSONObject("meta"), in.optBoolean("has_token"),
                        in.isNull("tunnel") ? "" : in.optString("tunnel"), in.optLong("now")));
            case "workspace_word": {
                String word = workspaceWord(in.optString("server"), in.optString("base"));
                return word == null ? err("server_invalid") : ok(word);
            }
            case "form_of":
                return formOf(in.optString("server"), in.optString("base"));
            case "server_of":
                return serverOf(in);
            case "edit_plan": {
                JSONObject meta = in.getJSONObject("meta");
                boolean token = in.optBoolean("has_token");
                // A device exists on the old server when this install holds its key or a peer id.
                boolean device = in.optBoolean("has_key") || !meta.optString("peer_id").isEmpty();
                // Sign in on the new server first, so a failed sign-in loses nothing.
                JSONArray steps = new JSONArray().put("login");
                // Example: holding a token and a key gives login, release_delete, forget_old_key,
                // commit, register, with old_kept false. With no token but a peer id it gives
                // login, commit, register, and old_kept is true because the old device stays on
                // its server.
                if (token) steps.put(device ? "release_delete" : "release_logout");
                if (in.optBoolean("has_key")) steps.put("forget_old_key");
                steps.put("commit").put("register");
                return ok(new JSONObject().put("steps", steps).put("old_kept", device && !token));
            }
            case "after_release": {
                // A missing or null status becomes -1, which matches none of the cases below, so
                // the device is kept.
                int status = in.isNull("status") ? -1 : in.optInt("status", -1);
                // A 204 or a 404 means the old device or session is gone. A 401 counts as gone
                // only for a logout, because an expired session is already logged out, while a
                // delete refused with 401 leaves the device in place.
                boolean gone = status / 100 == 2 || status == 404
                        || status == 401 && in.optString("step").equals("release_logout");
                return ok(gone ? "released" : "kept");
            }
            case "after_delete": {
                String kind = in.optString("kind");
                // No status means the server was not reached, which is the only case flagged
                // unreachable.
                if (in.isNull("status")) return ok(next("fail").put("unreachable", true));
                int status = in.optInt("status");
                String next;
                // Order matters. A not_registered answer is handled before the status is looked
                // at, and signed_out or 401 asks for the password before a 2xx or 404 can mean
                // forget.
                if (kind.equals("not_registered")) next = "register_then_delete";
                else if (kind.equals("signed_out") || status == 401) next = "ask_password";
                else if (status / 100 == 2 || kind.equals("pc_removed") || status == 404) next = "forget";
                else next = "fail";
                return ok(next(next).put("unreachable", false));
            }
            case "after_register_for_delete": {
                if (in.isNull("status")) return ok(next("fail"));
                int status = in.optInt("status");
                // A refused registration means the server holds no device for this key.
                return ok(next(status / 100 == 2 ? "register_then_delete" : status / 100 == 4 ? "forget" : "fail"));
            }
            case "signin_delete_plan":
                // Without a key there is no device of this install to delete, only the session.
                return ok(in.optBoolean("has_key")
                        ? new JSONArray().put("login").put("register").put("delete").put("logout")
                        : new JSONArray().put("login").put("logout"));
            case "state_after": {
                String kind = in.optString("kind");
                // Any other kind clears the stored state to "".
                return ok(kind.equals("pc_removed") ? "removed" : kind.equals("disabled") ? "disabled" : "");
            }
            default:
                return err("op");
        }
    }

    private static JSONObject ok(Object value) throws JSONException {
        return new JSONObject().put("ok", value);
    }

    private static JSONObject err(String code) throws JSONException {
        return new JSONObject().put("err", code);
    }

    private static JSONObject next(String next) throws JSONException {
        return new JSONObject().put("next", next);
    }

    private static JSONObject conflict(JSONObject existing) throws JSONException {
        // The error names the existing profile so the caller can point the user at it.
        return err("profile_duplicate").put("id", existing.optString("id")).put("label", existing.optString("label"));
    }

    private static JSONObject find(JSONObject book, String id) throws JSONException {
        // A missing profiles array is treated as empty, so the lookup returns null.
        JSONArray all = book.optJSONArray("profiles");
        for (int i = 0; all != null && i < all.length(); i++) {
            if (all.getJSONObject(i).optString("id").equals(id)) return all.getJSONObject(i);
        }
        return null;
    }

    /** The profile (other than skipId) with the same server and username, or null. */
    private static JSONObject duplicate(JSONObject book, String server, String username, String skipId)
            throws JSONException {
        // Only the incoming username is trimmed and lowercased. Stored usernames are compared as
        // they are, while the server match ignores case.
        String user = username.trim().toLowerCase(Locale.ROOT);
        JSONArray all = book.optJSONArray("profiles");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (!p.optString("id").equals(skipId) && p.optString("server").equalsIgnoreCase(server)
                    && p.optString("username").equals(user)) {
                return p;
            }
        }
        return null;
    }

    /** The server's short word, made unique among the other profiles' labels ("acme", "acme 2"). */
    private static String defaultLabel(JSONObject book, String server, String base, String skipId)
            throws JSONException {
        String word = workspaceWord(server, base);
        if (word == null) word = server.startsWith("https://") ? server.substring(8) : server;
        Set<String> taken = new HashSet<>();
        JSONArray all = book.optJSONArray("profiles");
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject p = all.getJSONObject(i);
            if (!p.optString("id").equals(skipId)) taken.add(p.optString("label"));
        }
        String label = word;
        // Tries the bare word first, then "word 2", "word 3", and so on, up to the first label
        // that no other profile uses.
        for (int n = 2; taken.contains(label); n++) label = word + " " + n;
        return label;
    }

    private static String rowWord(JSONObject meta, boolean hasToken, String tunnel, long now) {
        // A live or starting tunnel outranks every stored state.
        if (tunnel.equals("connected") || tunnel.equals("connecting")) return tunnel;
        String state = meta.optString("state");
        if (state.equals("removed")) return "device removed";
        if (state.equals("disabled")) return "disabled";
        if (!hasToken) return "signed out";
        if (meta.optBoolean("must_change_password")) return "password change needed";
        long at = meta.optLong("last_connected_at");
        if (at <= 0) return "not connected yet";
        // A clock that went backwards gives 0 and so reads "just now". Times are in seconds: 7300
        // seconds ago gives 7300 / 3600 = 2, so "2 h ago".
        long ago = Math.max(0, now - at);
        if (ago < 60) return "last connected just now";
        if (ago < 3600) return "last connected " + ago / 60 + " min ago";
        if (ago < 86400) return "last connected " + ago / 3600 + " h ago";
        // Integer division: 90000 seconds gives "1 day ago" and 200000 seconds gives "2 days ago".
        return "last connected " + ago / 86400 + (ago < 2 * 86400 ? " day ago" : " days ago");
    }

    /** "https://acme.<base>" gives "acme"; another server its host, with ":port" unless 443. */
    private static String workspaceWord(String server, String base) throws JSONException {
        // Returns null for an invalid server, because formOf then replies with err and has no "ok"
        // object.
        JSONObject form = formOf(server, base).optJSONObject("ok");
        if (form == null) return null;
        if (form.getString("kind").equals("ws")) return form.getString("workspace");
        String port = form.getString("port");
        return port.equals("443") ? form.getString("host") : form.getString("host") + ":" + port;
    }

    /** Splits a stored server into the sign-in form: a workspace on base, or an own host and port. */
    private static JSONObject formOf(String server, String base) throws JSONException {
        if (!server.startsWith("https://")) return err("server_invalid");
        // Only the authority is kept. The path is cut at the first slash and the text is
        // lowercased before host and port are split.
        String rest = server.substring(8).toLowerCase(Locale.ROOT);
        int slash = rest.indexOf('/');
        if (slash >= 0) rest = rest.substring(0, slash);
        // The last colon separates the port. An IPv6 literal such as "[::1]" then fails isHost, so
        // such servers are invalid.
        int colon = rest.lastIndexOf(':');
        String host = colon < 0 ? rest : rest.substring(0, colon);
        String port = colon < 0 ? "443" : rest.substring(colon + 1);
        if (!isHost(host) || !isPort(port)) return err("server_invalid");
        String suffix = "." + base;
        if (!base.isEmpty() && port.equals("443") && host.endsWith(suffix)) {
            String ws = host.substring(0, host.length() - suffix.length());
            if (isWord(ws)) return ok(new JSONObject().put("kind", "ws").put("workspace", ws));
        }
        return ok(new JSONObject().put("kind", "own").put("host", host).put("port", port));
    }

    /** The inverse of form_of: the sign-in form gives the typed text and the server URL. */
    private static JSONObject serverOf(JSONObject in) throws JSONException {
        String typed;
        String server;
        if (in.optString("kind").equals("ws")) {
            typed = in.optString("workspace").trim().toLowerCase(Locale.ROOT);
            if (typed.isEmpty()) return err("workspace_empty");
            if (!isWord(typed)) return err("workspace_invalid");
            // The workspace form always gives port 443, and the base is appended as it is.
            server = "https://" + typed + "." + in.optString("base");
        } else {
            String host = in.optString("host").trim().toLowerCase(Locale.ROOT);
            if (host.startsWith("https://")) host = host.substring(8);
            while (host.endsWith("/")) host = host.substring(0, host.length() - 1);
            String port = in.optString("port").trim();
            if (port.isEmpty()) port = "443";
            if (host.isEmpty()) return err("host_empty");
            if (!isHost(host)) return err("host_invalid");
            if (!isPort(port)) return err("port_invalid");
            // Port 443 is left out of the typed text, which matches how workspaceWord shows own
            // hosts.
            typed = port.equals("443") ? host : host + ":" + port;
            server = "https://" + typed;
        }
        return ok(new JSONObject().put("typed", typed).put("server", server));
    }

    private static boolean isWord(String s) {
        // Only lowercase letters, digits and hyphens, with no dots. Callers lowercase the text
        // first.
        return !s.isEmpty() && s.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '-');
    }

    private static boolean isHost(String s) {
        return !s.isEmpty() && s.chars().allMatch(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '-'
                || c == '.');
    }

    private static boolean isPort(String s) {
        // At most five ASCII digits keeps parseInt in range before the 1..65535 check.
        if (s.isEmpty() || s.length() > 5 || !s.chars().allMatch(Character::isDigit)) return false;
        int port = Integer.parseInt(s);
        return port >= 1 && port <= 65535;
    }

    // ---- keys

    /** A new WireGuard private key: 32 random bytes, clamped for X25519. */
    public static byte[] newKey() {
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        // Clamping clears the low three bits of the first byte, clears the top bit of the last
        // byte and sets its next bit. This is the X25519 scalar form.
        key[0] &= (byte) 248;
        key[31] &= 127;
        key[31] |= 64;
        return key;
    }

    /** The base64 X25519 public key of a 32-byte private key. */
    public static String publicOf(byte[] privateKey) {
        try {
            KeyFactory factory = KeyFactory.getInstance("XDH");
            KeyAgreement agreement = KeyAgreement.getInstance("XDH");
            agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey)));
            // The public key is the shared secret with the curve's base point u = 9.
            agreement.doPhase(factory.generatePublic(
                    new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
            // generateSecret returns the 32-byte u-coordinate, so the base64 text has the same
            // form that key32 accepts.
            return Base64.getEncoder().encodeToString(agreement.generateSecret());
        } catch (GeneralSecurityException e) {
            // Turns a missing XDH provider into an unchecked failure, since callers have no way to
            // recover from it.
            throw new IllegalStateException(e);
        }
    }

    // ---- tunnel config

    /** The config the tunnel reads from a client profile, or {"err": "profile" | "key_mismatch"}. */
    public static String check(String client, String publicKey, String networks) {
        try {
            // Both the profile and the networks list must parse. A fault in either gives the
            // profile error.
            return config(new JSONObject(client), publicKey, new JSONArray(networks)).toString();
        } catch (JSONException e) {
            return "{\"err\":\"profile\"}";
        }
    }

    private static JSONObject config(JSONObject client, String publicKey, JSONArray networks) throws JSONException {
        JSONObject hub = client.optJSONObject("hub");
        String address = client.optString("address");
        // The address must be a bare dotted IPv4 with no prefix, the hub key must decode to 32
        // bytes, and an endpoint must be present.
        if (hub == null || ipv4(address) < 0 || key32(hub.optString("public_key")) == null
                || hub.optString("endpoint").isEmpty()) {
            return err("profile");
        }
        String registered = client.optString("public_key");
        // An empty registered key skips the check. Otherwise the profile must belong to this
        // device's current public key.
        if (!registered.isEmpty() && !registered.equals(publicKey)) return err("key_mismatch");
        // A route over one of the device's own networks would cut it off from that network.
        List<long[]> own = cidrs(networks);
        JSONArray routes = new JSONArray();
        JSONArray collisions = new JSONArray();
        JSONArray all = client.optJSONArray("routes");
        for (int i = 0; all != null && i < all.length(); i++) {
            String route = all.getString(i);
            long[] net = cidr(route);
            // Routes that do not parse as IPv4 CIDR are dropped without appearing in either list.
            if (net == null) continue;
            if (overlapsAny(net, own)) {
                collisions.put(new JSONObject().put("network", route).put("site", siteOf(client, net)));
            } else {
                routes.put(route);
            }
        }
        // A null or empty path_api becomes JSON null in the config.
        String pathApi = client.isNull("path_api") ? "" : client.optString("path_api");
        JSONArray dns = client.optJSONArray("dns");
        return new JSONObject().put("address", address).put("routes", routes)
                .put("dns", dns == null ? new JSONArray() : dns).put("mtu", client.optInt("mtu", 1280))
                .put("path_api", pathApi.isEmpty() ? JSONObject.NULL : pathApi)
                .put("hub_key", hub.getString("public_key")).put("collisions", collisions)
                .put("direct", client.optBoolean("direct"));
    }

    private static String siteOf(JSONObject client, long[] net) throws JSONException {
        JSONArray sites = client.optJSONArray("sites");
        for (int i = 0; sites != null && i < sites.length(); i++) {
            JSONObject site = sites.getJSONObject(i);
            JSONArray nets = site.optJSONArray("networks");
            // Returns the first site whose networks overlap the route, or "" when no site claims
            // it.
            if (nets != null && overlapsAny(net, cidrs(nets))) return site.optString("name");
        }
        return "";
    }

    /** WireGuard UAPI "set" text for the device and the hub peer, or "" when the profile is unusable. */
    public static String tunnel(String client, String publicKey, byte[] privateKey, int listenPort, String networks) {
        try {
            JSONObject profile = new JSONObject(client);
            JSONObject cfg = config(profile, publicKey, new JSONArray(networks));
            // Any config error, or a private key of the wrong length, gives "" rather than half a
            // config.
            if (cfg.has("err") || privateKey.length != 32) return "";
            JSONObject hub = profile.getJSONObject("hub");
            // Keys go out in hex as UAPI needs. replace_peers and replace_allowed_ips make this a
            // full reset, so any direct peers an agent added are dropped.
            StringBuilder sb = new StringBuilder()
                    .append("private_key=").append(hex(privateKey)).append('\n')
                    .append("listen_port=").append(listenPort).append('\n')
                    .append("replace_peers=true\n")
                    .append("public_key=").append(hex(key32(hub.getString("public_key")))).append('\n')
                    .append("endpoint=").append(endpoint(hub.getString("endpoint"))).append('\n')
                    .append("persistent_keepalive_interval=").append(KEEPALIVE).append('\n')
                    .append("replace_allowed_ips=true\n");
            JSONArray routes = cfg.getJSONArray("routes");
            // Only the non-colliding routes become the hub's allowed IPs.
            for (int i = 0; i < routes.length(); i++) sb.append("allowed_ip=").append(routes.getString(i)).append('\n');
            return sb.toString();
        } catch (Exception e) {
            // DNS failure in endpoint or a malformed endpoint also ends here, so a hub name that
            // cannot be resolved yields no tunnel.
            return "";
        }
    }

    /** UAPI wants an address: a host name is resolved. */
    private static String endpoint(String hostPort) throws Exception {
        int colon = hostPort.lastIndexOf(':');
        // The port is taken after the last colon, so "[fd00::1]:51820" splits correctly. The
        // brackets are stripped for resolution and put back below for IPv6.
        String host = hostPort.substring(0, colon).replace("[", "").replace("]", "");
        int port = Integer.parseInt(hostPort.substring(colon + 1));
        // A host name leads to a blocking DNS lookup here, while a literal address is only parsed.
        InetAddress address = InetAddress.getByName(host);
        String text = address.getHostAddress();
        return (address instanceof Inet6Address ? "[" + text + "]" : text) + ":" + port;
    }

    /** Whether a newly fetched client profile differs in anything the tunnel is built from. */
    public static boolean changed(String oldClient, String newClient) {
        try {
            return !tunnelPart(oldClient).equals(tunnelPart(newClient));
        } catch (JSONException e) {
            // If either profile fails to parse, any textual change at all counts as changed.
            return !oldClient.equals(newClient);
        }
    }

    private static String tunnelPart(String client) throws JSONException {
        JSONObject c = new JSONObject(client);
        JSONObject part = new JSONObject();
        // Absent keys are put as null, which org.json drops, so a key missing on both sides
        // compares equal.
        for (String key : new String[] {"public_key", "address", "mtu", "dns", "hub", "routes", "path_api", "direct"}) {
            part.put(key, c.opt(key));
        }
        JSONArray sites = c.optJSONArray("sites");
        JSONArray nets = new JSONArray();
        for (int i = 0; sites != null && i < sites.length(); i++) {
            // Sites reduce to id plus networks, so renaming a site does not count as a tunnel
            // change.
            nets.put(sites.getJSONObject(i).optString("id") + " " + sites.getJSONObject(i).opt("networks"));
        }
        return part.put("sites", nets).toString();
    }

    /** Each site's path: "direct" when a direct peer of the site has a handshake, else "relay". */
    public static String sitePaths(String client, String direct) {
        try {
            Set<String> up = new HashSet<>();
            JSONArray peers = new JSONArray(direct);
            for (int i = 0; i < peers.length(); i++) {
                JSONObject peer = peers.getJSONObject(i);
                // Any non-zero handshake time marks the site as direct. Many peers can share a
                // site.
                if (peer.optLong("handshake") > 0) up.add(peer.optString("site_id"));
            }
            JSONArray out = new JSONArray();
            JSONArray sites = new JSONObject(client).optJSONArray("sites");
            for (int i = 0; sites != null && i < sites.length(); i++) {
                String id = sites.getJSONObject(i).optString("id");
                out.put(new JSONObject().put("site_id", id).put("path", up.contains(id) ? "direct" : "relay"));
            }
            return out.toString();
        } catch (JSONException e) {
            // A parse failure in either input gives no sites, not every site marked as relay.
            return "[]";
        }
    }

    // ---- direct-path agent

    /** One tunnel's direct peers, keyed by base64 public key. */
    private static final class Agent {
        final String hubKey;
        final List<long[]> routes;
        final boolean direct;
        /**
         * Replaced whole by agentApply and pruned by agentWithdraw. Insertion order fixes the
         * order of UAPI and report entries.
         */
        Map<String, Peer> peers = new LinkedHashMap<>();
        /**
         * Filled by the apply and withdraw calls, and emptied by agentLog.
         */
        final List<String> log = new ArrayList<>();

        Agent(String hubKey, List<long[]> routes, boolean direct) {
            this.hubKey = hubKey;
            this.routes = routes;
            this.direct = direct;
        }
    }

    private static final class Peer {
        final String siteId;
        final String endpoint;
        final List<String> networks;
        /** Uptime (s) the peer was first seen in a dump, -1 before. */
        long firstSeen = -1;
        /**
         * The last handshake time from the dump, 0 when none has happened. It is refreshed by
         * agentWithdraw and carried over by agentApply.
         */
        long handshake;

        Peer(String siteId, String endpoint, List<String> networks) {
            this.siteId = siteId;
            this.endpoint = endpoint;
            this.networks = networks;
        }
    }

    private static synchronized Agent agent(long handle) {
        return AGENTS.get(handle);
    }

    /** Starts an agent for a tunnel whose hub peer has hubKey and the given routes; 0 on bad input. */
    public static synchronized long agentNew(String hubKey, String routes, boolean direct) {
        try {
            // Routes that do not parse are dropped. The routes bound which networks a direct peer
            // may take.
            AGENTS.put(nextHandle, new Agent(hubKey, cidrs(new JSONArray(routes)), direct));
            // Returns the handle first and then increments it, so the first agent gets 1.
            return nextHandle++;
        } catch (JSONException e) {
            return 0;
        }
    }

    public static synchronized void agentFree(long handle) {
        AGENTS.remove(handle);
    }

    /** Writes out and clears the agent's log lines. */
    public static void agentLog(long handle) {
        Agent a = agent(handle);
        if (a == null) return;
        // Lines go to standard output and are then cleared, so each line is printed once.
        for (String line : a.log) System.out.println("path agent: " + line);
        a.log.clear();
    }

    public static long agentIdleWaitMs(long handle, boolean screenOn) {
        // The handle is not consulted. The wait depends only on the screen.
        return screenOn ? IDLE_ON_MS : IDLE_OFF_MS;
    }

    /** The direct peers as sitePaths reads them: [{site_id, public_key, handshake}]. */
    public static String agentDirect(long handle) {
        Agent a = agent(handle);
        if (a == null) return "[]";
        JSONArray out = new JSONArray();
        try {
            for (Map.Entry<String, Peer> e : a.peers.entrySet()) {
                // Handshakes here are the values agentWithdraw last read, not read again from a
                // dump.
                out.put(new JSONObject().put("site_id", e.getValue().siteId).put("public_key", e.getKey())
                        .put("handshake", e.getValue().handshake));
            }
        } catch (JSONException e) {
            return "[]";
        }
        return out.toString();
    }

    /** The body of the report to the path hub (POST /v1/paths). */
    public static String agentReport(long handle, String dump, long now, String publicKey) {
        Agent a = agent(handle);
        if (a == null) return "{}";
        try {
            // Peers missing from the dump, or a dump without a listen_port, report 0 through
            // number.
            Map<String, Map<String, String>> blocks = blocks(dump);
            JSONArray direct = new JSONArray();
            for (Map.Entry<String, Peer> e : a.peers.entrySet()) {
                direct.put(new JSONObject().put("public_key", e.getKey()).put("site_id", e.getValue().siteId)
                        .put("handshake", number(blocks.get(hex(key32(e.getKey()))), "last_handshake_time_sec")));
            }
            return new JSONObject().put("public_key", publicKey)
                    .put("listen_port", number(blocks.get(""), "listen_port")).put("time", now)
                    .put("hub_handshake", number(blocks.get(hex(key32(a.hubKey))), "last_handshake_time_sec"))
                    .put("direct", direct).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /**
     * Takes the hub's answer: adds or updates the direct peers it lists, drops the others, and
     * gives their networks back to the hub peer. A peer may only take networks inside the tunnel
     * routes that overlap none of own (the device's networks and its tunnel address).
     * Replies {"uapi": text, "wait_ms": n}; wait_ms only when the hub set one.
     */
    public static String agentApply(long handle, String dump, long now, String publicKey, String hubReply,
            String own, boolean screenOn) {
        Agent a = agent(handle);
        if (a == null) return "{}";
        try {
            JSONObject reply = new JSONObject(hubReply);
            // The own networks, for example the device's LAN and tunnel address, never move onto a
            // direct peer.
            List<long[]> local = cidrs(new JSONArray(own));
            Map<String, Peer> want = new LinkedHashMap<>();
            JSONArray listed = reply.optJSONArray("peers");
            // With direct off, nothing is wanted, so every current direct peer is removed below.
            for (int i = 0; a.direct && listed != null && i < listed.length(); i++) {
                JSONObject p = listed.getJSONObject(i);
                String key = p.optString("public_key");
                String endpoint = p.optString("endpoint");
                // Skips peers with a bad key, this device itself, the hub, or an endpoint with no
                // port colon after its first character.
                if (key32(key) == null || key.equals(publicKey) || key.equals(a.hubKey)
                        || endpoint.lastIndexOf(':') <= 0) {
                    continue;
                }
                List<String> nets = new ArrayList<>();
                JSONArray ips = p.optJSONArray("allowed_ips");
                for (int j = 0; ips != null && j < ips.length(); j++) {
                    long[] net = cidr(ips.getString(j));
                    if (net != null && insideAny(net, a.routes) && !overlapsAny(net, local)) nets.add(ips.getString(j));
                }
                // A listed peer left with no usable networks is not added. If it is current, it is
                // removed below.
                if (!nets.isEmpty()) want.put(key, new Peer(p.optString("site_id"), endpoint, nets));
            }
            StringBuilder uapi = new StringBuilder();
            List<String> back = new ArrayList<>();
            // First pass over current peers: removed peers give all their networks back, and kept
            // peers give back only the networks they lost.
            for (Map.Entry<String, Peer> e : a.peers.entrySet()) {
                Peer next = want.get(e.getKey());
                if (next == null) {
                    uapi.append("public_key=").append(hex(key32(e.getKey()))).append("\nremove=true\n");
                    a.log.add("drop " + e.getValue().siteId);
                    back.addAll(e.getValue().networks);
                } else {
                    for (String net : e.getValue().networks) if (!next.networks.contains(net)) back.add(net);
                }
            }
            for (Map.Entry<String, Peer> e : want.entrySet()) {
                Peer p = e.getValue();
                Peer old = a.peers.get(e.getKey());
                // An unchanged peer keeps its timing and writes no UAPI. A changed or new peer
                // starts again with firstSeen -1, so it gets a fresh 20 s grace.
                if (old != null && old.endpoint.equals(p.endpoint) && old.networks.equals(p.networks)) {
                    p.firstSeen = old.firstSeen;
                    p.handshake = old.handshake;
                    continue;
                }
                // replace_allowed_ips makes the peer's list exactly these networks. UAPI then
                // moves each network from the hub to this peer.
                uapi.append("public_key=").append(hex(key32(e.getKey()))).append('\n')
                        .append("endpoint=").append(p.endpoint).append('\n')
                        .append("persistent_keepalive_interval=").append(KEEPALIVE).append('\n')
                        .append("replace_allowed_ips=true\n");
                for (String net : p.networks) uapi.append("allowed_ip=").append(net).append('\n');
                a.log.add("direct " + p.siteId + " via " + p.endpoint);
            }
            a.peers = want;
            // Runs after the peer lines so the hub names the returned networks last and takes them
            // back.
            giveBack(uapi, a, back);
            JSONObject out = new JSONObject().put("uapi", uapi.toString());
            if (reply.has("wait_ms")) {
                // The hub's wait is raised to at least 1 s with the screen on, and to IDLE_OFF_MS
                // with it off. Example: 5000 ms with the screen off becomes 300000.
                out.put("wait_ms", Math.max(reply.optLong("wait_ms"), screenOn ? 1000L : IDLE_OFF_MS));
            }
            return out.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /**
     * Removes direct peers that went stale: no handshake 20 s (uptime) after first seen, or a last
     * handshake more than 180 s old. Returns the UAPI changes, "" when nothing changes.
     */
    public static String agentWithdraw(long handle, String dump, long now, long uptime, String publicKey) {
        Agent a = agent(handle);
        if (a == null) return "";
        Map<String, Map<String, String>> blocks = blocks(dump);
        StringBuilder uapi = new StringBuilder();
        List<String> back = new ArrayList<>();
        for (Iterator<Map.Entry<String, Peer>> it = a.peers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Peer> e = it.next();
            Peer p = e.getValue();
            String keyHex = hex(key32(e.getKey()));
            p.handshake = number(blocks.get(keyHex), "last_handshake_time_sec");
            // The first withdraw after a peer appears starts its grace period at the caller's
            // uptime.
            if (p.firstSeen < 0) p.firstSeen = uptime;
            // Example: with no handshake, first seen at uptime 100 and now 125, 25 >= 20 makes it
            // stale. With a handshake, now - handshake uses wall-clock seconds.
            boolean stale = p.handshake == 0 ? uptime - p.firstSeen >= 20 : now - p.handshake > 180;
            if (stale) {
                uapi.append("public_key=").append(keyHex).append("\nremove=true\n");
                back.addAll(p.networks);
                a.log.add("withdraw " + p.siteId);
                // Removing through the iterator keeps the loop valid while the peer map shrinks.
                it.remove();
            }
        }
        // An empty back list adds nothing, so a withdraw that removes no peer returns "".
        giveBack(uapi, a, back);
        return uapi.toString();
    }

    /** Hands networks back to the hub peer (an allowed_ip moves to the peer that names it last). */
    private static void giveBack(StringBuilder uapi, Agent a, List<String> back) {
        if (back.isEmpty()) return;
        // No replace_allowed_ips is sent for the hub, so its other allowed IPs stay and these are
        // added.
        uapi.append("public_key=").append(hex(key32(a.hubKey))).append('\n');
        for (String net : back) uapi.append("allowed_ip=").append(net).append('\n');
    }

    /** A UAPI dump by peer: hex public key to its lines; "" holds the device's own lines. */
    private static Map<String, Map<String, String>> blocks(String dump) {
        Map<String, Map<String, String>> out = new HashMap<>();
        Map<String, String> block = new HashMap<>();
        // Lines before the first public_key, such as listen_port, belong to the device's block
        // under "".
        out.put("", block);
        for (String line : dump.split("\n")) {
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String key = line.substring(0, eq);
            // Only the value is trimmed. A repeated key within one block keeps its last value.
            String value = line.substring(eq + 1).trim();
            if (key.equals("public_key")) {
                block = new HashMap<>();
                out.put(value, block);
            } else {
                block.put(key, value);
            }
        }
        return out;
    }

    private static long number(Map<String, String> block, String key) {
        try {
            // A missing block, a missing key and text that is not a number all read as 0, which
            // callers take as no handshake.
            return block == null || !block.containsKey(key) ? 0 : Long.parseLong(block.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- keys and networks as text

    /** A base64 key of 32 bytes, or null. */
    private static byte[] key32(String base64) {
        try {
            byte[] key = Base64.getDecoder().decode(base64);
            // Wrong-length keys are rejected the same way as bad base64.
            return key.length == 32 ? key : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        // A null key, for example from key32, gives "".
        if (bytes == null) return "";
        // Masking after the shift handles negative bytes: the byte -1 gives 15 and 15, so "ff".
        for (byte b : bytes) sb.append(Character.forDigit(b >> 4 & 15, 16)).append(Character.forDigit(b & 15, 16));
        return sb.toString();
    }

    /** An IPv4 address as a number, -1 when it is not one. */
    private static long ipv4(String text) {
        // The -1 limit keeps empty parts, so "1.2.3." fails instead of splitting into three parts.
        String[] parts = text.split("\\.", -1);
        if (parts.length != 4) return -1;
        long value = 0;
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(Character::isDigit)) return -1;
            int n = Integer.parseInt(part);
            if (n > 255) return -1;
            // Four bytes fit in a long below 2^32, which leaves -1 free to mean invalid.
            value = value << 8 | n;
        }
        return value;
    }

    /** {network, mask} of "a.b.c.d/n" with the host bits cleared, or null. */
    private static long[] cidr(String text) {
        int slash = text.indexOf('/');
        long address = ipv4(slash < 0 ? text : text.substring(0, slash));
        // A bare address is taken as a /32.
        String prefixText = slash < 0 ? "32" : text.substring(slash + 1);
        if (address < 0 || prefixText.isEmpty() || prefixText.length() > 2
                || !prefixText.chars().allMatch(Character::isDigit)) {
            return null;
        }
        int prefix = Integer.parseInt(prefixText);
        if (prefix > 32) return null;
        long mask = prefix == 0 ? 0 : 0xffffffffL << 32 - prefix & 0xffffffffL;
        return new long[] {address & mask, mask};
    }

    private static List<long[]> cidrs(JSONArray texts) throws JSONException {
        List<long[]> out = new ArrayList<>();
        for (int i = 0; i < texts.length(); i++) {
            // Entries that do not parse are skipped. A non-string entry throws JSONException.
            long[] net = cidr(texts.getString(i));
            if (net != null) out.add(net);
        }
        return out;
    }

    private static boolean overlapsAny(long[] net, List<long[]> others) {
        for (long[] other : others) {
            long mask = net[1] & other[1];
            if ((net[0] & mask) == (other[0] & mask)) return true;
        }
        return false;
    }

    private static boolean insideAny(long[] net, List<long[]> outers) {
        for (long[] outer : outers) {
            if ((net[1] & outer[1]) == outer[1] && (net[0] & outer[1]) == outer[0]) return true;
        }
        return false;
    }
}

/*
 * Holds one role per instance, picked by the constructor, and reinterprets the untyped fields f
 * and g for that role. In the API-client form, request builds one HTTP call from f plus the path,
 * adds a bearer token from g when asked, and folds every outcome into an ApiResult subtype.
 * signIn, register and logout are thin wrappers over request. In the file form, z reads the file
 * in g and D overwrites it. Each method casts f or g to its own role's type, so it only works on
 * an instance built by the matching constructor.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.net.ssl.SSLException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * Plays one of several roles chosen by the constructor. Kind 3 is the client of the provider's
 * API: f is the server ("https://host[:port]"), g the token source. The (File, name, alias) form is
 * one stored file: g is the File, f the wrapping key's alias. Kind 10 is a pointer event; the
 * (kind, sg0, h7) form holds a layout node's children.
 */
public final class AccountRepository {
    /**
     * Selects the role; the file form always sets 0.
     */
    public final int kind;
    public Object f;
    public Object g;
    // Kind 10 (a pointer event): the pointers it carries (Entry).
    public List<Object> payload;

    public AccountRepository(int kind, String server, Function0 token) {
        this.kind = kind;
        this.f = server;
        this.g = token;
    }

    /** Kind 10: a pointer event's changes (by pointer id) and the event they came from. */
    public AccountRepository(int kind, ProfileBuffer changes, AccountRepository event) {
        this.kind = kind;
        this.f = changes;
        this.g = event;
    }

    /** A layout node's children (f) and their change counter (g). */
    public AccountRepository(int kind, sg0 children, h7 changes) {
        this.kind = kind;
        this.f = children;
        this.g = changes;
    }

    /** Kind 19: SpacerContainer's map from a ripple to the host view drawing it (f), empty. */
    public AccountRepository(int kind) {
        this.kind = kind;
        this.f = new java.util.HashMap<Object, Object>();
    }

    public AccountRepository(File dir, String name, String alias) {
        this.kind = 0;
        this.f = alias;
        // The File object only names the path; nothing exists on disk until D writes it.
        this.g = new File(dir, name);
    }

    /**
     * Sends one call and never throws: a 2xx reply gives ApiError with its body, another status
     * ApiErrorWithKind from the error body, a TLS failure ApiErrorTls, any other failure
     * ApiErrorUnreachable. With auth, the session token (if any) goes in the Authorization header.
     */
    public ApiResult request(String method, String path, JSONObject body, boolean auth) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(f + path).openConnection();
            // The connect and each read wait at most 15 s; a timeout is an IOException and ends as
            // ApiErrorUnreachable.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            // g is only invoked for authenticated calls, so sign-in works with no session; a null
            // token sends the call without the header.
            String token = auth ? (String) ((Function0) g).invoke() : null;
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                // setDoOutput must come before getOutputStream, and the try block closes the
                // stream before the status is read.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Statuses from 400 up carry their body on the error stream; getErrorStream may return
            // null when there is no body, which is read as "".
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            connection.disconnect();
            JSONObject json;
            try {
                // An empty body is parsed as {}, so a 204 reply still yields ApiError with an
                // empty object.
                json = new JSONObject(text.isEmpty() ? "{}" : text);
            } catch (JSONException e) {
                json = null;
            }
            // A 2xx body that is not JSON is reported as unreachable, because callers need a
            // parsed object.
            if (status / 100 == 2) {
                return json == null ? new ApiErrorUnreachable("not a JSON reply") : new ApiError(status, json);
            }
            // A non-JSON error body becomes {}, so the fields fall back: a 503 with an HTML page
            // gives kind "http_503", message "" and code null.
            if (json == null) json = new JSONObject();
            return new ApiErrorWithKind(status, json.optString("kind", "http_" + status),
                    json.optString("message"), json.has("code") ? json.optString("code") : null);
        } catch (SSLException e) {
            return new ApiErrorTls();
        } catch (IOException | RuntimeException e) {
            // Catching RuntimeException as well keeps the no-throw contract; an exception without
            // a message gives the reason "null".
            return new ApiErrorUnreachable(String.valueOf(e.getMessage()));
        }
    }

    /** Signs in; the reply holds token, username and must_change_password. */
    public ApiResult signIn(String username, String password) {
        // Sent without auth, so g is never called before a session exists.
        try {
            return request("POST", "/v1/client/login",
                    new JSONObject().put("username", username).put("password", password), false);
        } catch (JSONException e) {
            // JSONObject.put declares the checked JSONException, which is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /** Registers this device's public key; the reply holds the client profile. */
    public ApiResult register(String name, String publicKey) {
        try {
            // Sent with auth, so g must supply the session token of the signed-in account.
            return request("POST", "/v1/client/device",
                    new JSONObject().put("name", name).put("public_key", publicKey), true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public ApiResult logout() {
        // The call has no body, so no Content-Type is set and only the token is sent.
        return request("POST", "/v1/client/logout", null, true);
    }

    /** The stored bytes, or null when the file is missing or unreadable. */
    public byte[] z() {
        try {
            // Any IOException, including a missing file, gives null, so callers cannot tell an
            // absent file from an unreadable one.
            return Files.readAllBytes(((File) g).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    public void D(byte[] bytes) {
        // FileOutputStream without append truncates the file, so each call replaces the whole
        // content; a failure throws IllegalStateException, unlike z, which returns null.
        try (FileOutputStream out = new FileOutputStream((File) g)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

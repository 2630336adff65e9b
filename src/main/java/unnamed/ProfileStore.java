/*
 * Keeps VPN profiles as a JSON book in shared preferences, with a session file and a key file for
 * each profile, and also serves as several unrelated helpers, because each constructor fills the
 * untyped slots first, second and third with different objects. In profile mode (mode 14) the
 * constructor migrates a legacy single profile once. After that, every book read parses the stored
 * JSON again, so changes only persist through saveBook or updateProfile. Other slot layouts back a
 * startup initializer registry with dependency ordering, a tree applier that walks a stack of
 * nodes, an emoji sequence matcher, per-thread value storage, layout work queues, a locale cache,
 * IME action handling and an activity-result launcher. Methods cast the slots to the types their
 * own layout expects, so calling one on an instance built for another layout can fail on that cast
 * or on a null slot.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Trace;
import android.util.SparseArray;

import app.vpn.mobile.R;
import app.vpn.mobile.core.Core;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

/**
 * Stores VPN profiles and their per-profile files. The constructor used decides
 * which of several helper roles an instance plays.
 */
public final class ProfileStore implements Applier {

    /**
     * Monitor for the double-checked creation in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * Volatile so that a thread skipping the synchronized block in getInstance still sees a fully
     * constructed instance.
     */
    public static volatile ProfileStore instance;

    /**
     * What these three slots hold depends on which constructor or mode built the instance. Each
     * method below assumes one particular layout.
     */
    public Object third;
    public Object first;
    public Object second;

    // Empty profile book in the current format.
    private static final String V2 = "{\"version\":2,\"profiles\":[],\"current\":\"\"}";

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the lock stops two racing threads from both constructing.
     */
    public static ProfileStore getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // Mode 0 matches no case in the switch below, so the shared instance takes the
                    // default branch and is set up as the initializer registry.
                    instance = new ProfileStore(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Any Throwable from setup, including JSON errors, is rethrown unchanged through sneakyThrow
     * rather than being wrapped.
     */
    public ProfileStore(Context context, int mode) {
        try {
            switch (mode) {
                case 14: {
                    // Profile storage: migrates the legacy single profile into the profile book.
                    Context app = context.getApplicationContext();
                    // Profile layout: first holds the legacy "vpn" preferences, second holds the
                    // "profiles" preferences that store the book, and third holds the no-backup
                    // directory for per-profile files.
                    SharedPreferences prefs = app.getSharedPreferences("vpn", Context.MODE_PRIVATE);
                    this.first = prefs;
                    SharedPreferences profilesPrefs = app.getSharedPreferences("profiles", Context.MODE_PRIVATE);
                    this.second = profilesPrefs;
                    File dir = app.getNoBackupFilesDir();
                    this.third = dir;
                    // Migration starts only while no book has been stored, so once a book is
                    // written this whole block is skipped on later constructions.
                    if (!profilesPrefs.contains("book")) {
                        String old = prefs.getString("server", "");
                        if (old == null) {
                            old = "";
                        }
                        // With no legacy server there is nothing to migrate, so an empty version-2
                        // book is committed. The early return also skips the file step below,
                        // since no "migrating" marker can exist yet.
                        if (old.isEmpty()) {
                            profilesPrefs.edit().putString("book", V2).commit();
                            return;
                        }
                        SecureRandom random = new SecureRandom();
                        // The new profile id is built by joining four values from RandomCharSource
                        // over the range 0 until 4, with empty separator, prefix and postfix.
                        String newId = CollectionsKt.joinToString(RangesKt.until(0, 4), "", "", "", -1, "...", new RandomCharSource(random, 0));
                        String pid = "";
                        // A missing or unparsable legacy "profile" JSON leaves the peer id empty
                        // instead of aborting the migration.
                        try {
                            String temp = prefs.getString("profile", "");
                            if (temp == null) {
                                temp = "";
                            }
                            pid = new JSONObject(temp).optString("id");
                        } catch (Throwable ignored) {}
                        JSONObject base;
                        String temp2 = prefs.getString("username", "");
                        if (temp2 == null) {
                            temp2 = "";
                        }
                        base = new JSONObject()
                                .put("server", old)
                                .put("username", temp2);
                        temp2 = prefs.getString("typed", "");
                        if (temp2 == null) {
                            temp2 = "";
                        }
                        base = base.put("typed", temp2)
                                .put("peer_id", pid)
                                .put("must_change_password", prefs.getBoolean("must_change", false))
                                .put("id", newId)
                                .put("base", "service.example")
                                .put("now", System.currentTimeMillis() / 1000L);
                        JSONObject out;
                        try {
                            // Core converts the legacy fields into a book. A thrown error or an
                            // unparsable reply is treated the same as an {"err":"core"} reply.
                            out = new JSONObject(Core.profiles("migrate_v1", base.toString()));
                        } catch (Throwable e) {
                            out = null;
                        }
                        if (out == null) {
                            out = new JSONObject().put("err", "core");
                        }
                        JSONObject book = out.optJSONObject("ok");
                        // Without an "ok" book the constructor returns with nothing written, so
                        // the next construction with mode 14 tries the migration again.
                        if (book == null) {
                            return;
                        }
                        // The book and the "migrating" marker go into one synchronous commit, so a
                        // stored book with a pending file move always has its marker.
                        profilesPrefs.edit()
                                .putString("book", book.toString())
                                .putString("migrating", newId)
                                .commit();
                    }
                    // The marker is cleared only at the very end. If the process dies partway
                    // through, the next start repeats this step.
                    String migrating = profilesPrefs.getString("migrating", null);
                    if (migrating != null) {
                        List<String> done = new ArrayList<>();
                        for (Pair t : CollectionsKt.listOf(new Pair[] {
                                new Pair("session.bin", "session-" + migrating + ".bin"),
                                new Pair("vpn-key.bin", "vpn-key-" + migrating + ".bin")
                        })) {
                            String from = (String) t.getFirst();
                            String to = (String) t.getSecond();
                            File o = new File(dir, from);
                            File nw = new File(dir, to);
                            // A file is renamed only when the old name exists and the new one does
                            // not, so repeating the step after a partial run changes nothing. For
                            // example, once session.bin has become session-<id>.bin, the first
                            // test fails.
                            if (o.exists() && !nw.exists() && o.renameTo(nw)) {
                                done.add(to);
                            }
                        }
                        String priv = prefs.getString("profile", null);
                        SharedPreferences.Editor pr = prefs.edit();
                        // The legacy profile JSON is copied under the id-suffixed key unless a
                        // value is already there, so a repeat run cannot overwrite it.
                        if (priv != null && !prefs.contains("profile-" + migrating)) {
                            pr.putString("profile-" + migrating, priv);
                        }
                        // The legacy keys are removed only after the files and the profile JSON
                        // have been moved to their new names.
                        pr.remove("server").remove("username").remove("typed")
                          .remove("must_change").remove("profile").commit();
                        // Committed last, so the marker disappears only after every earlier step
                        // has finished.
                        profilesPrefs.edit().remove("migrating").commit();
                    }
                    return;
                }
                default:
                    // Startup initializer registry.
                    this.third = context.getApplicationContext();
                    this.second = new HashSet<>();
                    this.first = new HashMap<>();
                    return;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(t);
        }
    }

    /**
     * The slot layout is chosen by initForMode from the given mode.
     */
    public ProfileStore(int mode) {
        initForMode(mode);
    }

    /**
     * Stores the three values as given. The draw context and the launcher methods rely on this
     * layout.
     */
    public ProfileStore(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ProfileStore(FormEndpoint index, String text) {
        initWithText(index, text);
    }

    public ProfileStore(MutableState state, ProfileStore parent) {
        this.first = state;
        this.second = parent;
        // third records the state's value at construction time, and isSettled compares against it
        // later.
        this.third = state.getValue();
    }

    public ProfileStore() {}

    private void initForMode(int mode) {
        switch (mode) {
            // Mode 3 fills all three slots, and third gets a j70, the object that getLocales locks
            // on. The sentinel local is not stored anywhere.
            case 3: {
                first = new MutableIntObjectMap(16);
                long[] sentinel = EmptyLongs.a;
                second = new MutableScatterMap();
                third = new j70(24);
                return;
            }
            // Three separate u1 queues, used by schedule and hasPendingItems.
            case 5:
                first = new u1(8);
                second = new u1(8);
                third = new u1(8);
                return;
            case 12:
                initWithText(new FormEndpoint(null, null, null, null, 15), "");
                return;
            case 13:
                // Layout for getValue2 and setCurrent: first holds the atomically swapped map, and
                // second holds the lock object for writers.
                first = new AtomicReference<>(AlphaKt.C);
                second = new Object();
                return;
            case 16:
                // Three weak-keyed maps, so their entries do not keep their keys reachable.
                first = new WeakHashMap<>();
                second = new WeakHashMap<>();
                third = new WeakHashMap<>();
                return;
            // Modes with no case of their own get only a j70 in third, leaving first and second
            // null. This is the starting state that getLocales expects.
            default:
                third = new j70(24);
                return;
        }
    }

    /**
     * first keeps the index, while second and third get wt.z results for the given text and for
     * the empty string.
     */
    private void initWithText(FormEndpoint index, String text) {
        this.first = index;
        second = wt.z(text);
        third = wt.z("");
    }

    public String getCurrentId() {
        return readBook().optString("current");
    }

    /**
     * Parses the stored book on every call, so callers get a new object each time and must pass it
     * to saveBook for changes to persist.
     */
    public JSONObject readBook() {
        try {
            JSONObject book;
            try {
                String returnString = ((SharedPreferences) second).getString("book", null);
                // A book that was never stored falls back to the empty version-2 book.
                book = new JSONObject(returnString != null ? returnString : V2);
            } catch (Throwable e) {
                book = null;
            }
            // Stored text that fails to parse also yields a new empty book, so callers never see
            // null.
            if (book == null) {
                return new JSONObject(V2);
            }
            return book;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void saveBook(JSONObject o) {
        ((SharedPreferences) second).edit().putString("book", o.toString()).commit();
    }

    public ArrayList<JSONObject> getProfiles() {
        JSONArray returnString = readBook().optJSONArray("profiles");
        if (returnString == null) {
            returnString = new JSONArray();
        }
        JSONArray arr = returnString;
        ArrayList<JSONObject> target = new ArrayList<>();
        for (int index : RangesKt.until(0, arr.length())) {
            JSONObject o = arr.optJSONObject(index);
            // Entries that are not JSON objects are skipped, so indexes in the returned list can
            // differ from those in the stored array.
            if (o != null) target.add(o);
        }
        return target;
    }

    public JSONObject findProfile(String id) {
        Iterator<JSONObject> it = getProfiles().iterator();
        while (it.hasNext()) {
            JSONObject o = it.next();
            if (Intrinsics.areEqual(o.optString("id"), id)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Does nothing when no profile has the id. The callback changes a copy parsed by findProfile,
     * so that copy is then written back into a freshly read book.
     */
    public void updateProfile(String id, Function1 target) {
        try {
            JSONObject p = findProfile(id);
            if (p == null) return;
            target.invoke(p);
            // A second, separate parse. The edited profile replaces the matching entries here, and
            // the updated book is then saved.
            JSONObject book = readBook();
            JSONArray arr = book.optJSONArray("profiles");
            if (arr == null) return;
            int length = arr.length();
            for (int index = 0; index < length; index++) {
                JSONObject o = arr.optJSONObject(index);
                // Every entry whose id matches is replaced, so duplicate ids all receive the
                // edited profile.
                if (Intrinsics.areEqual((o != null ? o.optString("id") : null), p.optString("id"))) arr.put(index, p);
            }
            // Saving is skipped by the early return above when the book has no "profiles" array.
            saveBook(book);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * An empty id is treated as having no key, without touching the file system.
     */
    public boolean hasVpnKey(String id) {
        return id.length() > 0 && ((File) vpnKeyFile(id).g).exists();
    }

    /**
     * Returns the public key for the profile's stored 32-byte private key, creating and storing a
     * new key when none is readable.
     */
    public String getPublicKey(String id) {
        byte[] b = id.length() == 0 ? null : vpnKeyFile(id).z();
        // A stored key of any length other than 32 bytes is ignored and replaced below, as if it
        // were missing.
        if (b != null && b.length != 32) b = null;
        if (b != null) {
            String o = Core.publicOf(b);
            // The private key bytes are zeroed right after deriving the public key, so the
            // plaintext copy does not stay in this array.
            Arrays.fill(b, 0, b.length, (byte) 0);
            return o;
        }
        // Reached when the id is empty, when no key is stored, or when the stored key has the
        // wrong length.
        byte[] k = Core.newKey();
        if (k.length == 32) {
            vpnKeyFile(id).D(k);
            String o = Core.publicOf(k);
            Arrays.fill(k, 0, k.length, (byte) 0);
            return o;
        } else {
            // A generated key that is not 32 bytes is not stored, and the caller gets null.
            Outlines.p("no randomness for a key");
            return null;
        }
    }

    /**
     * The name is stored in the legacy "vpn" preferences under "profile-" plus the id. A missing
     * entry gives an empty string.
     */
    public String getCurrentProfileName() {
        String id = getCurrentId();
        String s = ((SharedPreferences) first).getString("profile-" + id, "");
        return s == null ? "" : s;
    }

    /**
     * apply writes in the background, unlike the synchronous commit that saveBook uses for the
     * book.
     */
    public void setProfileData(String id, String name) {
        ((SharedPreferences) first).edit().putString("profile-" + id, name).apply();
    }

    public String getCurrentServer() {
        JSONObject p = findProfile(getCurrentId());
        String s = p != null ? p.optString("server") : null;
        return s == null ? "" : s;
    }

    /**
     * A profile can connect only if it has a non-empty server and a stored session file.
     */
    public boolean isConnectable() {
        return getCurrentServer().length() > 0
                && hasSession(getCurrentId());
    }

    public boolean hasSession(String id) {
        return id.length() > 0 && ((File) sessionFile(id).g).exists();
    }

    /**
     * Decodes the stored bytes as UTF-8. An empty id or an unreadable file gives null.
     */
    public String loadSession(String id) {
        if (id.length() == 0) return null;
        byte[] b = sessionFile(id).z();
        return b == null ? null : new String(b, Charsets.UTF_8);
    }

    public void saveSession(String id, String tok) {
        if (id.length() == 0) return;
        // A null or empty token deletes the session file instead of writing an empty one, so
        // hasSession then reports false.
        if (tok == null || tok.length() == 0) {
            ((File) sessionFile(id).g).delete();
        } else {
            AccountRepository p = sessionFile(id);
            byte[] bytes = tok.getBytes(Charsets.UTF_8);
            p.D(bytes);
        }
    }

    public void setWantOn(boolean v) {
        ((SharedPreferences) first).edit().putBoolean("want_on", v).apply();
    }

    /**
     * Both file helpers assume the profile layout, where third is the no-backup directory, and
     * they name files the same way the migration does.
     */
    public AccountRepository sessionFile(String id) {
        return new AccountRepository((File) third, "session-" + id + ".bin", "vpn-session-wrap");
    }

    public AccountRepository vpnKeyFile(String id) {
        return new AccountRepository((File) third, "vpn-key-" + id + ".bin", "vpn-key-wrap");
    }

    // Draw context (built as new ProfileStore(canvas, size, null)): the canvas the transform applies
    // to, and the size packed as (width float bits << 32) | height float bits.
    public android.graphics.Canvas drawTransform() {
        return (android.graphics.Canvas) first;
    }

    /**
     * Unboxing throws a NullPointerException if no size has been set.
     */
    public long currentSize() {
        return (Long) second;
    }

    public void setSize(long size) {
        second = size;
    }

    /**
     * The low two bits of glyph.c cache the answer: 0 means not yet checked, 2 means the paint has
     * the glyph, and 1 means it does not.
     */
    public boolean hasGlyph(CharSequence text, int start, int end, TypefaceEmojiRasterizer glyph) {
        if ((glyph.c & 3) == 0) {
            DefaultGlyphChecker g = (DefaultGlyphChecker) this.third;
            MetadataItem s = glyph.b();
            int offset = s.a(8);
            if (offset != 0) {
                ((ByteBuffer) s.h).getShort(offset + s.e);
            }

            // One StringBuilder per thread is reused and cleared before each check, which avoids
            // allocating on every call.
            ThreadLocal m = DefaultGlyphChecker.b;
            if (m.get() == null) {
                m.set(new StringBuilder());
            }
            StringBuilder l = (StringBuilder) m.get();
            l.setLength(0);
            for (int i = start; i < end; i++) {
                l.append(text.charAt(i));
            }
            Paint p = g.a;
            String t = l.toString();
            int i = PaintCompat.a;
            boolean s1 = p.hasGlyph(t);
            int flags = glyph.c;
            int i1 = flags & 4;
            if (s1) flags = 2;
            else flags = 1;
            // Bit 4 is kept and only the low two bits change. For example, c=4 with a drawable
            // glyph becomes 4|2=6, and later calls skip the check because 6&3 is 2.
            glyph.c = i1 | flags;
        }
        return (glyph.c & 3) == 2;
    }

    // Finds emoji sequences in the given range and hands each match to the callback.
    public Object process(CharSequence text, int start, int end, int maxMatches, boolean processAll, EmojiProcessCallback callback) {
        // The matcher walks a tree keyed by code point, starting at the root node held by the
        // FormEndpoint in second.
        ProcessorSm state = new ProcessorSm((ie0) ((FormEndpoint) this.second).c);
        int codePoint = Character.codePointAt(text, start);
        int matches = 0;
        boolean keepGoing = true;
        int index = start;
        outer:
        while (true) {
            int matchStart = index;
            // Each pass tries to match one sequence that starts at matchStart. The pass stops at
            // the end of the range, at maxMatches, or when the callback asks to stop.
            while (index < end && matches < maxMatches && keepGoing) {
                SparseArray children = state.c.a;
                ie0 node;
                if (children == null) {
                    node = null;
                } else {
                    node = (ie0) children.get(codePoint);
                }
                int action;
                // While not yet inside a sequence, a code point with no child resets the matcher.
                // A code point with a child starts a sequence of length 1.
                if (state.a != 2) {
                    if (node == null) {
                        state.a();
                        action = 1;
                    } else {
                        state.a = 2;
                        state.c = node;
                        state.f = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.c = node;
                    state.f++;
                    action = 2;
                } else if (codePoint == 65038) {
                    state.a();
                    action = 1;
                } else if (codePoint != 65039) {
                    ie0 current = state.c;
                    if (current.b != null) {
                        // A one-code-point sequence counts as a match only if state.b() accepts
                        // it. Longer sequences that reach a node with metadata always count.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a();
                                action = 1;
                            } else {
                                state.d = state.c;
                                state.a();
                                action = 3;
                            }
                        } else {
                            state.d = current;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                // The code point just handled is kept in state.e, where the state machine can use
                // it.
                state.e = codePoint;
                // Action 1 means no match: restart one code point after matchStart. Action 2 means
                // advance. Action 3 means a finished match that ends at index.
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Unless processAll is set, a match is skipped when the paint already
                        // draws it, and skipped matches do not count toward maxMatches.
                        if (!processAll && hasGlyph(text, matchStart, index, state.d.b)) {
                            continue outer;
                        }
                        // After a match, index is not advanced, so the code point that ended the
                        // sequence begins the next attempt.
                        keepGoing = callback.f(text, matchStart, index, state.d.b);
                        matches++;
                        continue outer;
                    }
                    // charCount keeps surrogate pairs whole. A supplementary code point advances
                    // index by 2.
                    index = Character.charCount(codePoint) + index;
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index);
                    }
                    continue;
                }
                // Restarts from matchStart plus one code point, not from the failing position. For
                // example, a failure at "abc" index 2 that began at 0 resumes at 1.
                index = Character.charCount(Character.codePointAt(text, matchStart)) + matchStart;
                if (index < end) {
                    codePoint = Character.codePointAt(text, index);
                }
                continue outer;
            }
            // A sequence that is still open when the range ends gets one last check, under the
            // same rules, before the result is returned.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && matches < maxMatches && keepGoing
                    && (processAll || !hasGlyph(text, matchStart, index, state.c.b))) {
                callback.f(text, matchStart, index, state.c.b);
            }
            // The caller receives the callback's accumulated result. There is exactly one return,
            // reached when the inner loop runs out.
            return callback.a();
        }
    }

    public Object getValue2() {
        long keyValue = CurrentThread.u();
        // When the current thread key equals tb1.a, the value lives directly in third, and the map
        // is bypassed.
        if (keyValue == tb1.a) {
            return this.third;
        }
        // Reads need no lock: the map is only replaced through the AtomicReference, so a reader
        // sees either the old map or the new one.
        SnapshotThreadLocalMap snapshotId = (SnapshotThreadLocalMap) ((AtomicReference) this.first).get();
        int index = snapshotId.a(keyValue);
        if (index >= 0) {
            return snapshotId.c[index];
        }
        return null;
    }

    /**
     * Writers take the lock in second. An existing slot is updated in place, and a new key causes
     * the whole map to be replaced.
     */
    public void setCurrent(Object value) {
        long keyValue = CurrentThread.u();
        if (keyValue == tb1.a) {
            this.third = value;
            return;
        }
        synchronized (this.second) {
            SnapshotThreadLocalMap snapshotId = (SnapshotThreadLocalMap) ((AtomicReference) this.first).get();
            int index = snapshotId.a(keyValue);
            if (index >= 0) {
                snapshotId.c[index] = value;
                return;
            }
            ((AtomicReference) this.first).set(snapshotId.b(keyValue, value));
        }
    }

    /**
     * Returns false only when the state still holds the value captured at construction and the
     * parent is absent or itself not settled. Otherwise it returns true, checking the parent chain
     * recursively.
     */
    public boolean isSettled() {
        if (((State) this.first).getValue() == this.third) {
            ProfileStore transformation = (ProfileStore) this.second;
            if (transformation == null || !transformation.isSettled()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any of the three queues holds an entry. It is false only when all three are empty.
     */
    public boolean hasPendingItems() {
        return !(
                ((a41) ((u1) this.first).f).isEmpty() &&
                ((a41) ((u1) this.third).f).isEmpty() &&
                ((a41) ((u1) this.second).f).isEmpty());
    }

    public void notifyOwner() {
        g4 owner = ((l80) this.first).r;
        if (owner != null) {
            owner.v();
        }
    }

    /**
     * Removes the callback in third from the list under the key in second. The list is written
     * back through l only when it still has entries.
     */
    public void removeFromGroup() {
        MutableScatterMap groups = (MutableScatterMap) this.first;
        String key = (String) this.second;
        List list = (List) groups.j(key);
        if (list != null) {
            list.remove((Function0) this.third);
        }
        if (list != null && !list.isEmpty()) {
            groups.l(key, list);
        }
    }

    /**
     * Empties the stack and resets the current node to the root, then removes the root's children
     * from last to first so that the remaining indexes stay valid.
     */
    public void clear() {
        ((ArrayList) this.second).clear();
        this.third = this.first;
        l80 root = (l80) this.first;
        AccountRepository a = root.n;
        int index = ((sg0) a.f).g - 1;
        sg0 children;
        while (true) {
            children = (sg0) a.f;
            if (-1 >= index) {
                break;
            }
            root.G((l80) children.e[index]);
            index--;
        }
        // After the per-child removals, the child list and its tracker are reset as well.
        children.g();
        ((h7) a.g).a();
    }

    /**
     * The node that inserts and moves currently apply to.
     */
    @Override
    public Object f() {
        return this.third;
    }

    /**
     * Pushes the current node onto the stack before descending into the given one. k must later
     * pop it to return.
     */
    @Override
    public void b(Object node) {
        ((ArrayList) this.second).add(this.third);
        this.third = node;
    }

    /**
     * Returns to the parent saved by the matching b call. Calling it without a matching b throws,
     * because the list is empty.
     */
    @Override
    public void k() {
        ArrayList stack = (ArrayList) this.second;
        this.third = stack.remove(stack.size() - 1);
    }

    @Override
    public void d(int index, Object instance) {
        // Nodes are inserted bottom-up, so nothing happens here.
        l80 node = (l80) instance;
    }

    /**
     * Inserts into the current node at the given index. This is the bottom-up counterpart to the
     * no-op d.
     */
    @Override
    public void a(int index, Object instance) {
        l80 node = (l80) instance;
        ((l80) this.third).w(index, node);
    }

    // Prepares the current node for reuse under a fresh id.
    @Override
    public void c() {
        l80 node = (l80) this.third;
        NodeChain nodes = node.I;
        // PreconditionsKt.a is called with a message when the node is not attached.
        if (!node.D()) {
            PreconditionsKt.a("onReuse is only expected on attached node");
        }
        node.w = false;
        // When Q is set, the flag is cleared and the three modifier passes are skipped.
        if (node.Q) {
            node.Q = false;
        } else {
            // Three separate passes over the chain, each covering only modifiers with r set: every
            // x0 call finishes before any z0, and every z0 before any t0.
            pe0 head = (SentinelHead) node.I.i;
            for (pe0 modifier = head; modifier != null; modifier = modifier.i) {
                if (modifier.r) {
                    modifier.x0();
                }
            }
            for (pe0 modifier = head; modifier != null; modifier = modifier.i) {
                if (modifier.r) {
                    modifier.z0();
                }
            }
            for (; head != null; head = head.i) {
                if (head.r) {
                    head.t0();
                }
            }
        }
        // The old id is kept so that the owner's node map and the semantics tracking can drop it
        // after the id changes.
        int oldId = node.f;
        g4 owner = node.r;
        if (owner != null) {
            RectManager rectManager = owner.getRectManager();
            if (rectManager != null) {
                rectManager.g(node);
            }
        }
        // New ids come from a shared atomic counter, so each reuse gets a distinct value.
        node.f = SemanticsModifierKt.a.addAndGet(1);
        g4 owner1 = node.r;
        if (owner1 != null) {
            // The node is removed under its old id before being registered under the new one.
            owner1.getLayoutNodes_2().g(oldId);
            owner1.getLayoutNodes_2().h(node.f, node);
        }
        for (pe0 modifier = nodes.j; modifier != null; modifier = modifier.j) {
            modifier.s0();
        }
        nodes.j();
        // B() is called on the node only when nodes.h(8) reports true.
        if (nodes.h(8)) {
            node.B();
        }
        l80.P(node);
        g4 owner2 = node.r;
        if (owner2 != null) {
            j3 semantics = owner2.P;
            if (semantics != null) {
                g4 view = semantics.g;
                u1 listeners = semantics.e;
                MutableIntSet ids = semantics.l;
                // Semantics listeners are dropped for the old id only if it was tracked, and added
                // for the new id only when the config holds SemanticsProperties.r.
                if (ids.e(oldId)) {
                    listeners.r(view, oldId, false);
                }
                SemanticsConfiguration config = node.s();
                if (config != null && config.e.b(SemanticsProperties.r)) {
                    ids.a(node.f);
                    listeners.r(view, node.f, true);
                }
            }
        }
        // The node is given back to the rect manager only after its id has changed, mirroring the
        // earlier call that happens before the change.
        g4 owner3 = node.r;
        if (owner3 != null) {
            RectManager rectManager = owner3.getRectManager();
            if (rectManager != null) {
                rectManager.f(node);
            }
        }
    }

    @Override
    public void e(int from, int to, int count) {
        l80 node = (l80) this.third;
        AccountRepository n = node.n;

        // A move onto the same index changes nothing and returns before the node's follow-up calls
        // run.
        if (from == to) return;
        for (int i = 0; i < count; i++) {
            // Moving forward takes successive source indexes. For from=4, to=1 and count=2, the
            // child at 4 goes to 1, then the child at 5 goes to 2.
            int fromIndex = from > to ? (from + i) : from;
            // Moving back always removes at from, since removal shifts later children down. For
            // example, [A,B,C,D,E] with from=0, to=3 and count=2 ends as [C,D,A,B,E].
            int toIndex = from > to ? (to + i) : (to + count - 2);
            h7 tracker = (h7) n.g;
            Object node2 = ((sg0) n.f).j(fromIndex);
            // The tracker is notified both after the removal and after the insert.
            tracker.a();
            ((sg0) n.f).a(toIndex, (l80) node2);
            tracker.a();
        }
        // These three calls run once after all moves, not once per moved child.
        node.J();
        node.C();
        node.A();
    }

    @Override
    public void g(int index, int count) {
        l80 node = (l80) this.third;
        AccountRepository n = node.n;
        // A negative count is reported through PreconditionsKt.a. Zero removes nothing.
        if (count < 0) {
            PreconditionsKt.a("count (" + count
                    + ") must be greater than 0");
        }
        // Works from the highest index down so that lower indexes stay valid. For index=2 and
        // count=3, it removes 4, then 3, then 2.
        for (int i = count + index - 1; i >= index; i--) {
            node.G((l80) ((sg0) n.f).e[i]);

            l80 removed = (l80) ((sg0) n.f).j(i);
            ((h7) n.g).a();
        }
    }

    public void schedule(l80 layoutNode, LayoutWorkKind value) {
        u1 layoutNode1 = (u1) this.first;
        u1 layoutNode2 = (u1) this.second;
        u1 layoutNode3 = (u1) this.third;
        // Ordinals 0 and 1 always go into third as well. Ordinals 2 and 3 go into third only when
        // l is set, and otherwise into first or second. Any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = value.ordinal();
        if (ordinal == 0) {
            layoutNode1.c(layoutNode);
            layoutNode3.c(layoutNode);
            return;
        }
        if (ordinal == 1) {
            layoutNode2.c(layoutNode);
            layoutNode3.c(layoutNode);
            return;
        }
        if (ordinal == 2) {
            if (layoutNode.l != null) {
                layoutNode3.c(layoutNode);
            } else {
                layoutNode1.c(layoutNode);
            }
            return;
        }
        if (ordinal == 3) {
            if (layoutNode.l != null) {
                layoutNode3.c(layoutNode);
            } else {
                layoutNode2.c(layoutNode);
            }
            return;
        }
        // Reached for ordinals above 3.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only metadata entries whose value equals the startup string are considered, and of those
     * only classes assignable to f40 are registered. A null bundle does nothing.
     */
    public void initModules(Bundle appInfo) {
        HashSet<Class<?>> registeredClasses = (HashSet<Class<?>>) this.second;
        String metadataKey = ((Context) this.third).getString(R.string.startup);
        if (appInfo != null) {
            try {
                HashSet<Class<?>> initializing = new HashSet<>();
                for (String key : appInfo.keySet()) {
                    // The entry's key is the class name, which is loaded by reflection. A name
                    // that cannot be found ends the scan with mi.
                    if (metadataKey.equals(appInfo.getString(key, null))) {
                        Class<?> clazz = Class.forName(key);
                        if (f40.class.isAssignableFrom(clazz)) {
                            registeredClasses.add(clazz);
                        }
                    }
                }
                // registeredClasses is an instance field, so classes found by earlier calls are
                // initialized again here. Results already cached are simply returned.
                for (Class<?> component : registeredClasses) {
                    initComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new mi(e);
            }
        }
    }

    /**
     * Runs each initializer once, builds its dependencies first in depth-first order, and caches
     * the result by class.
     */
    public Object initComponent(Class<?> component, HashSet<Class<?>> initializing) {
        HashMap<Class<?>, Object> buildScopedInitializer = (HashMap<Class<?>, Object>) this.first;
        boolean tracing = Tracing.D();
        try {
            if (tracing) Tracing.h(component.getSimpleName());
            // initializing holds the classes currently being built along this chain. Meeting one
            // again means a cycle. For example, with A needing B and B needing A, the nested call
            // for A throws here.
            if (initializing.contains(component)) {
                throw new IllegalStateException(
                        "Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            // A cached class returns its stored result without running its initializer again.
            if (!buildScopedInitializer.containsKey(component)) {
                initializing.add(component);
                try {
                    f40 initializer = (f40) component.getDeclaredConstructor().newInstance();
                    // Each dependency that has no result yet is built recursively with the same
                    // initializing set, so cycle detection covers the whole chain.
                    List<Class<?>> dependencies = initializer.a();
                    if (!dependencies.isEmpty()) {
                        for (Class<?> dependency : dependencies) {
                            if (!buildScopedInitializer.containsKey(dependency)) {
                                initComponent(dependency, initializing);
                            }
                        }
                    }
                    // The initializer runs only after all its dependencies have cached results.
                    Object component2 = initializer.b((Context) this.third);
                    initializing.remove(component);
                    buildScopedInitializer.put(component, component2);
                    return component2;
                } catch (Throwable e) {
                    // Any failure, including a cycle found in a nested call, is wrapped in mi, so
                    // a cycle reaches the top as a chain of mi exceptions.
                    throw new mi(e);
                }
            } else {
                return buildScopedInitializer.get(component);
            }
        } finally {
            Trace.endSection();
        }
    }

    public void setMeasurer(TextMeasurer measurer) {
        ((xf) this.third).e.b = measurer;
    }

    public void setDuration(long duration) {
        ((xf) this.third).e.d = duration;
    }

    /**
     * All these accessors use the same e holder of third, so getTimeout returns what setDuration
     * stored.
     */
    public long getTimeout() {
        return ((xf) this.third).e.d;
    }

    public vf getCallback() {
        return ((xf) this.third).e.c;
    }

    public void setListener(vf payWidgetCallback) {
        ((xf) this.third).e.c = payWidgetCallback;
    }

    public void setAdapter(tp checkoutTransactionProcessor) {
        ((xf) this.third).e.a = checkoutTransactionProcessor;
    }

    /**
     * Rebuilds the list only when the cache is empty or when the default LocaleList object is no
     * longer the same instance. Locking on third keeps the cached list and its key consistent.
     */
    public TextLocaleList getLocales() {
        LocaleList newLocaleList = LocaleList.getDefault();
        TextLocaleList cached;
        synchronized ((j70) this.third) {
            cached = (TextLocaleList) this.second;
            // Identity, not equals, is compared, so a new but equal LocaleList still causes a
            // rebuild.
            if (cached == null || newLocaleList != (LocaleList) this.first) {
                int size = newLocaleList.size();
                List list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(new TextLocale(newLocaleList.get(i)));
                }
                TextLocaleList locales = new TextLocaleList(list);
                this.first = newLocaleList;
                this.second = locales;
                return locales;
            }
        }
        // While the default list object stays the same, repeat calls return the same wrapper.
        return cached;
    }

    /**
     * Throws the Kotlin uninitialized-property exception when no actions have been set.
     */
    public KeyboardActions getKeyboardActions() {
        KeyboardActions actions = (KeyboardActions) this.second;
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Values 1 through 7 first require the keyboard actions to be set. Of these, only 5, 6 and 7
     * can return true, and 7 does so only when a controller exists.
     */
    public boolean onImeAction(int imeAction) {
        if (imeAction == 7) {
            getKeyboardActions();
        } else if (imeAction == 2) {
            getKeyboardActions();
        } else if (imeAction == 6) {
            getKeyboardActions();
        } else if (imeAction == 5) {
            getKeyboardActions();
        } else if (imeAction == 3) {
            getKeyboardActions();
        } else if (imeAction == 4) {
            getKeyboardActions();
        } else if (imeAction != 1 && imeAction != 0) {
            Outlines.h("invalid ImeAction");
            return false;
        }
        // Value 6 calls g(1, true) and value 5 calls g(2, true) on the focus owner. Both throw
        // when no focus manager has been set.
        if (imeAction == 6) {
            FocusManager m = (FocusManager) this.third;
            if (m == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusOwner) m).g(1, true);
            return true;
        }
        if (imeAction == 5) {
            FocusManager m = (FocusManager) this.third;
            if (m == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusOwner) m).g(2, true);
            return true;
        }
        if (imeAction == 7) {
            SoftwareKeyboardController n = (SoftwareKeyboardController) this.first;
            if (n != null) {
                ((KeyboardController) n).a();
                return true;
            }
        }
        // Reached for 0 through 4 and for 7 without a controller.
        return false;
    }

    /**
     * Launches the contract in third under the registry key in second.
     */
    public void launch(Object input) {
        ActivityResultRegistry registry = (ActivityResultRegistry) this.first;
        LinkedHashMap keyToRc = registry.b;
        ArrayList launchedKeys = registry.d;
        String key = (String) this.second;
        Object requestCodeValue = keyToRc.get(key);
        y1 contract = (y1) this.third;
        // A key with no request code in the registry fails with an IllegalStateException before
        // anything is recorded.
        if (requestCodeValue == null) {
            String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().";
            throw new IllegalStateException(message);
        }
        int requestCode = ((Number) requestCodeValue).intValue();
        // The key is recorded as launched before the call, and removed again if the launch throws,
        // so a failed launch leaves no trace.
        launchedKeys.add(key);
        try {
            registry.b(requestCode, contract, input);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /**
     * Throws any Throwable, checked or not, without wrapping. The cast to T is unchecked, so the
     * compiler does not require checked exceptions to be declared. The RuntimeException return
     * type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

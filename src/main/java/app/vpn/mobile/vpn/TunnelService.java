/*
 * Runs the VPN as an Android VpnService. onStartCommand enters the foreground at once and queues
 * TunnelTask work on a single scheduled thread. connect checks consent, network and account, then
 * startTunnel builds the interface from the JSON that Core.check returns and hands its descriptor
 * to WgNative. pollTunnel then repeats through scheduleNext: it reads the UAPI config text for
 * handshake age, byte counts and per-site path labels, drives the optional path agent, and
 * publishes each ConnectionReport to ReportFactory and notification 1. stopWithError and
 * releaseResources take down the tunnel, the agent and network tracking, and the sentinels
 * tunnelHandle -1 and agentHandle 0 mark their absence.
 */
package app.vpn.mobile.vpn;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Base64;

import app.vpn.mobile.R;
import app.vpn.mobile.core.Core;
import app.vpn.mobile.ui.MainActivity;
import app.vpn.mobile.wg.WgNative;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.AccountLoadStep;
import unnamed.AccountLoadedStep;
import unnamed.ApiCompat;
import unnamed.ComposeFormatter;
import unnamed.ConnectionListener;
import unnamed.ConnectionReport;
import unnamed.ConnectionState;
import unnamed.ContextHelpers;
import unnamed.CustomProfileType;
import unnamed.ErrorPolicy;
import unnamed.ErrorState;
import unnamed.LineFilter;
import unnamed.LoadingState;
import unnamed.MultiWrapper;
import unnamed.NotificationFactory;
import unnamed.Preconditions;
import unnamed.PresetProfileType;
import unnamed.ProfileKind;
import unnamed.ProfileStore;
import unnamed.ProfileUpdate;
import unnamed.ReportFactory;
import unnamed.ResultWrapper;
import unnamed.ScreenReceiver;
import unnamed.SiteCollision;
import unnamed.SiteEntry;
import unnamed.SiteParser;
import unnamed.StateFactory;
import unnamed.StateLogger;
import unnamed.StringUtils;
import unnamed.SwitchFunction;
import unnamed.TunnelTask;
import unnamed.VpnNetworkTracker;

/**
 * The VPN service. Builds the tunnel through the native WireGuard backend, polls its status
 * for the handshake age, and reports to the UI and the notification.
 */
public final class TunnelService extends VpnService {

    public static final int NO_STATE;
    public static final int ZERO = 0;

    // All tunnel work runs on this single thread.
    public final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();

    /**
     * Native tunnel handle from WgNative.turnOn. Any negative value means no tunnel, so connect,
     * pollTunnel and releaseResources all test it with >= 0 and reset it to -1 after turnOff.
     */
    public int tunnelHandle = -1;
    /**
     * Filled by startTunnel from the store's getCurrentProfileName and passed as text to
     * Core.check, Core.tunnel, Core.sitePaths, SiteParser.parse and Core.changed; it holds no key
     * bytes.
     */
    public String privateKey = "";
    public long connectedAt;     // elapsedRealtime: relative duration only
    public long connectedWallSec;// wall clock: compared with the UAPI unix timestamp
    /**
     * Derived by Core.publicOf from the 32 stored key bytes in startTunnel, and passed to
     * Core.check, Core.tunnel and every agent call.
     */
    public String publicKey = "";
    /**
     * Handle of the path agent made by Core.agentNew. Zero means no agent, which turns off the
     * whole agent block in pollTunnel and makes buildStatus use an empty direct list.
     */
    public long agentHandle;
    /**
     * Parsed output of Core.check. startTunnel reads address, mtu, routes, dns, path_api and
     * hub_key from it, and buildStatus reads direct, address and collisions from it on every poll.
     */
    public JSONObject profile = new JSONObject();
    public ProfileStore store;
    public MultiWrapper account;
    public VpnNetworkTracker net;
    /**
     * Link addresses from the network tracker, set in connect. Null means no usable network, which
     * makes connect show WAITING; startTunnel sends an empty list in that case.
     */
    public List networks;
    /**
     * elapsedRealtime deadline for the next account check in pollTunnel. It is set to 15 minutes
     * after connecting, then 15 minutes after each check, or 60 seconds after a failure that is
     * not fatal.
     */
    public long nextAuthCheckAt;
    /**
     * Limits the updateProfile call in pollTunnel to once per 60 s while CONNECTED.
     */
    public long lastRelayCheckAt;
    /**
     * elapsedRealtime at which pollTunnel next posts a path report. It starts 3 s after connecting
     * and then moves forward by the wait that each report returns.
     */
    public long nextReportAt;
    /**
     * Read from PowerManager.isInteractive in onCreate. While it is false, a settled poll waits 30
     * s instead of 5 s, and the agent wait calls receive it too.
     */
    public boolean screenOn = true;
    // Suppresses the result alert when set.
    public boolean errorShown;
    public final ScreenReceiver screenReceiver = new ScreenReceiver(this);

    /**
     * Pending poll future. scheduleNext and releaseResources cancel it, so only the latest one
     * stays referenced.
     */
    public ScheduledFuture pollTask;
    /**
     * Pending 30 s reconnect set by connect on a retryable failure. connect and stopWithError
     * cancel it, so a manual action replaces a queued retry.
     */
    public ScheduledFuture retryTask;
    /**
     * Current profile id taken in startTunnel. Every report from buildStatus carries it, and the
     * relay update in pollTunnel is keyed by it.
     */
    public String storeKey = "";

    // Path label per site: the shown one and the candidate waiting to replace it.
    public final HashMap pathStates = new HashMap();
    /**
     * Keyed by site id, each value a Pair of label and elapsedRealtime. In pathStates the time is
     * when the label was shown; in candidatePaths it is when the candidate first appeared.
     * startTunnel clears both maps.
     */
    public final HashMap candidatePaths = new HashMap();
    /**
     * elapsedRealtime of the last rx change. A stall counts as reconnecting for up to 10 s after
     * this.
     */
    public long lastRxChangeAt;
    /**
     * rx byte count at which a stall was noted. -1 means no stall is being watched, and pollTunnel
     * resets it to -1 once the stall window ends.
     */
    public long rxAtStall = -1L;

    static {
        NO_STATE = 0;
    }

    // Sums the values of all UAPI lines that start with the given prefix.
    public static long sumCounter(String config, String prefix) {
        // Scans every line; a value that is missing or not a number adds 0. For example, two peers
        // with rx_bytes=100 and rx_bytes=250 give 350.
        Sequence lines = StringsKt.lineSequence(config);
        LineFilter filter = new LineFilter(4, prefix);
        Sequence filtered = SequencesKt.filter(lines, filter);
        Iterator iterator = filtered.iterator();
        long total = 0L;
        while (iterator.hasNext()) {
            Long value = StringsKt.toLongOrNull(StringUtils.substringAfter((String) iterator.next(), '='));
            total += value != null ? value.longValue() : 0L;
        }
        return total;
    }

    /**
     * Must run after connect has checked consent, network and account. Each failure step ends
     * through stopWithError with a ProfileKind and returns, so a partial setup never reaches
     * polling.
     */
    public final void startTunnel() {
        try {
            // The store is null only before onCreate; each of these checks throws rather than go
            // on without it.
            ProfileStore profiles3 = this.store;
            int i = 0;
            if (profiles3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            this.storeKey = profiles3.getCurrentId();
            ProfileStore profiles4 = this.store;
            if (profiles4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            this.privateKey = profiles4.getCurrentProfileName();
            ProfileStore profiles5 = this.store;
            if (profiles5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("store");
                throw null;
            }
            String id = profiles5.getCurrentId();
            byte[] printable;
            // The key is accepted only if the profile id is non-empty and the key file yields
            // exactly 32 bytes; anything else becomes null and ends as NO_KEY.
            if (id.length() == 0 || (printable = profiles5.vpnKeyFile(id).z()) == null
                    || printable.length != 32) {
                printable = null;
            }
            if (printable == null) {
                stopWithError(new PresetProfileType(ProfileKind.NO_KEY));
                return;
            }
            this.publicKey = Core.publicOf(printable);
            List list = this.networks;
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // A null network list is sent as [] so Core.check and Core.tunnel always receive a
            // JSON array.
            String jSONArray = new JSONArray(list).toString();

            String check = Core.check(this.privateKey, this.publicKey, jSONArray);
            // An empty answer becomes {}, which has no address and so falls through to the PROFILE
            // error below.
            String cfg = check.length() == 0 ? "{}" : check;
            this.profile = new JSONObject(cfg);
            // The tunnel is built only when the profile has an address and no err entry.
            if (!this.profile.has("err") && this.profile.has("address")) {
                String str = this.privateKey;
                String str2 = this.publicKey;
                ProfileStore profiles6 = this.store;
                if (profiles6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                SharedPreferences sharedPreferences = (SharedPreferences) profiles6.first;
                // A stored port of 0 means none has been chosen yet. nextInt(40000) gives
                // 0..39999, so the port is 20000..59999.
                int i2 = sharedPreferences.getInt("listen_port", 0);
                if (i2 == 0) {
                    // Random port in 20000-59999, stored so it stays the same across reconnects.
                    i2 = 20000 + new SecureRandom().nextInt(40000);
                    sharedPreferences.edit().putInt("listen_port", i2).apply();
                }

                String tun = Core.tunnel(str, str2, printable, i2, jSONArray);
                // Scrub the private key once the tunnel config is built.
                Arrays.fill(printable, 0, printable.length, (byte) 0);
                // An empty tunnel config from Core.tunnel is treated as a bad profile; the key
                // bytes are already zeroed by then.
                if (tun.length() == 0) {
                    stopWithError(new PresetProfileType(ProfileKind.PROFILE));
                    return;
                }
                JSONArray optJSONArray = this.profile.optJSONArray("routes");
                if (optJSONArray == null) optJSONArray = new JSONArray();
                // Defaults to 1280 when the profile gives no MTU.
                Builder prefixLength = new Builder().setSession("Example Tunnel")
                        .addAddress(this.profile.getString("address"), 32)
                        .setMtu(this.profile.optInt("mtu", 1280)).setBlocking(true)
                        .setConfigureIntent(PendingIntent.getActivity(this, 0, new Intent(this,
                                (Class<?>) MainActivity.class), 67108864));
                int routeCount = optJSONArray.length();
                // Each route must have the form address/prefix; a missing part or a prefix that is
                // not a number throws and leaves through the outer catch.
                for (int r = 0; r < routeCount; r++) {
                    String route = optJSONArray.getString(r);
                    List parts = StringsKt.split(route, new String[]{"/"}, false, 0);
                    prefixLength.addRoute((String) parts.get(0), Integer.parseInt((String) parts.get(1)));
                }
                JSONArray optJSONArray2 = this.profile.optJSONArray("dns");
                if (optJSONArray2 == null) optJSONArray2 = new JSONArray();
                int dnsCount = optJSONArray2.length();
                for (int d = 0; d < dnsCount; d++) {
                    String string = optJSONArray2.getString(d);
                    // A DNS server is used only if an IPv4 route of the tunnel covers it.
                    Iterable until = RangesKt.until(0, optJSONArray.length());
                    if (!(until instanceof Collection) || !((Collection) until).isEmpty()) {
                        Iterator it = until.iterator();
                        while (it.hasNext()) {
                            String string2 = optJSONArray.getString(((IntIterator) it).nextInt());
                            Object covered;
                            try {
                                List parts = StringsKt.split(string2, new String[]{"/"}, false, 0);
                                String network = (String) parts.get(0);
                                int prefix = Integer.parseInt((String) parts.get(1));
                                byte[] dnsAddress = InetAddress.getByName(string).getAddress();
                                byte[] networkAddress = InetAddress.getByName(network).getAddress();
                                // Only IPv4 pairs are compared; an IPv6 server or route counts as
                                // not covered.
                                if (dnsAddress.length != 4 || networkAddress.length != 4) {
                                    covered = Boolean.FALSE;
                                } else {
                                    long mask = 0L;
                                    long dnsBits = 0L;
                                    // Packs the four address bytes into an unsigned 32-bit value;
                                    // masking with 0xff stops sign extension of bytes above 127.
                                    for (byte b : dnsAddress) {
                                        dnsBits = dnsBits << 8 | b & 0xffL;
                                    }
                                    long networkBits = 0L;
                                    for (byte b : networkAddress) {
                                        networkBits = networkBits << 8 | b & 0xffL;
                                    }
                                    if (prefix != 0) {
                                        mask = 4294967295L << 32 - prefix & 0xffffffffL;
                                    }
                                    covered = (dnsBits & mask) == (networkBits & mask);
                                }
                            } catch (Throwable th) {
                                // A malformed route or a failed address lookup counts as not
                                // covered instead of failing the whole start.
                                covered = new Result.Failure(th);
                            }
                            if (covered instanceof Result.Failure) {
                                covered = Boolean.FALSE;
                            }
                            if ((Boolean) covered) {
                                i = 1;
                                break;
                            }
                        }
                    }
                    if (i != 0) {
                        prefixLength.addDnsServer(string);
                    }
                    i = 0;
                }
                if (Build.VERSION.SDK_INT >= 29) ApiCompat.configureBuilder(prefixLength);
                Object established;
                try {
                    // establish can return null or throw; both cases end as a PERMISSION error.
                    established = prefixLength.establish();
                } catch (Throwable th) {
                    established = new Result.Failure(th);
                }
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) (established instanceof Result.Failure ? null : established);
                if (pfd == null) {
                    stopWithError(new PresetProfileType(ProfileKind.PERMISSION));
                    return;
                }
                // detachFd gives the descriptor to the native side, and pfd no longer owns it. A
                // negative return from turnOn means the tunnel did not start.
                int i3 = WgNative.turnOn("tun", pfd.detachFd(), tun);
                if (i3 < 0) {
                    stopWithError(new PresetProfileType(ProfileKind.TUNNEL));
                    return;
                }
                this.tunnelHandle = i3;
                // The backend's own sockets must be protected before traffic flows, or their
                // packets would loop back into the tunnel.
                protectSockets();
                // Two clocks are kept: elapsedRealtime for durations, and wall seconds to compare
                // with the handshake time that UAPI reports.
                this.connectedAt = SystemClock.elapsedRealtime();
                this.connectedWallSec = System.currentTimeMillis() / 1000;
                this.nextAuthCheckAt = this.connectedAt + 15L * 60 * 1000;
                // Clears the path maps so the labels from a previous tunnel do not carry the
                // switching delay into this one.
                this.pathStates.clear();
                this.candidatePaths.clear();
                String optString = this.profile.optString("path_api", "");
                // The agent is made only when path_api is non-empty and not the literal text
                // "null"; without it pollTunnel skips all agent work.
                if (optString.length() > 0 && !Intrinsics.areEqual(this.profile.optString("path_api"), "null")) {
                    String hubKey = this.profile.getString("hub_key");
                    String jSONArray2 = optJSONArray.toString();
                    this.agentHandle = Core.agentNew(hubKey, jSONArray2, true);
                    this.nextReportAt = this.connectedAt + 3000L;
                }
                // The first report is CONNECTING, and polling starts after 1 s to watch for the
                // first handshake.
                refreshNotification(buildStatus(ConnectionState.CONNECTING));
                scheduleNext(1000L);
                return;
            }
            // Reached when the profile has err or lacks address. The key bytes are zeroed here
            // too, since the success branch zeroes them only after Core.tunnel.
            Arrays.fill(printable, 0, printable.length, (byte) 0);
            stopWithError(new PresetProfileType(ProfileKind.PROFILE));
        } catch (Throwable thrown) {
            // Rethrows any exception, JSON errors included, unchanged to the caller.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Always false below API 29. An exception from isAlwaysOn also counts as false.
     */
    public final boolean isAlwaysOnVpn() {
        if (Build.VERSION.SDK_INT >= 29) {
            Object alwaysOn;
            try {
                alwaysOn = isAlwaysOn();
            } catch (Throwable th) {
                alwaysOn = new Result.Failure(th);
            }
            if ((Boolean) (alwaysOn instanceof Result.Failure ? Boolean.FALSE : alwaysOn)) return true;
        }
        return false;
    }

    /**
     * Builds a report without reading the tunnel. The site list comes from parsing the current
     * profile text, and the direct flag from that same text read as JSON. If the JSON does not
     * parse, direct counts as false, so the flag passed in is true.
     */
    public final ConnectionReport buildState(ConnectionState connectionStatus, ErrorState composeFormatter) {
        ProfileStore profiles = this.store;
        if (profiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        List parse = SiteParser.parse(profiles.getCurrentProfileName());
        ProfileStore profiles2 = this.store;
        if (profiles2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        String currentProfileName = profiles2.getCurrentProfileName();
        Object direct;
        try {
            direct = new JSONObject(currentProfileName).optBoolean("direct");
        } catch (Throwable th) {
            direct = new Result.Failure(th);
        }
        boolean booleanValue = !(Boolean) (direct instanceof Result.Failure ? Boolean.FALSE : direct);
        ProfileStore profiles3 = this.store;
        if (profiles3 != null) {
            return new ConnectionReport(connectionStatus, composeFormatter, parse, null, booleanValue, null, null, 0L, 0L, profiles3.getCurrentId(), 2008);
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        throw null;
    }

    /** Enters the foreground with the given state. */
    public final void startForegroundWith(ConnectionReport next) {
        // Adds the always-on flag before building the foreground notification, as
        // refreshNotification does, so both show the same state.
        ConnectionReport withSystemVpnOwner = ConnectionReport.copy(next, null, null, null, isAlwaysOnVpn(), null, 4079);
        Notification notification = NotificationFactory.build(this, withSystemVpnOwner);
        // From API 34 the foreground start goes through ApiCompat. Earlier versions use id 1, the
        // same id that refreshNotification updates.
        if (Build.VERSION.SDK_INT >= 34) {
            ApiCompat.startForegroundCompat(this, notification);
        } else {
            startForeground(1, notification);
        }
    }

    /**
     * Decodes hub_key from Base64 and maps each byte through SwitchFunction(25), joining the
     * results. A missing or bad key yields an empty string instead of an exception.
     */
    public final String publicKeyHex() {
        Object fallback = "";
        Object result;
        try {
            byte[] decode = Base64.decode(this.profile.optString("hub_key"), 0);
            SwitchFunction format = new SwitchFunction(25);
            StringBuilder sb = new StringBuilder();
            for (byte b : decode) {
                sb.append((CharSequence) format.invoke(Byte.valueOf(b)));
            }
            result = sb.toString();
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * UAPI lists peers as blocks that each begin with public_key=. The flag z tracks whether the
     * current block belongs to the hub, and the first last_handshake_time_sec in that block is
     * returned. A value of 0 or below, no match, or text that is not a number gives null.
     */
    public final Long lastHandshakeSec(String str) {
        String publicKeyHex = publicKeyHex();
        Iterator lines = StringsKt.lineSequence(str).iterator();
        boolean z = false;
        while (lines.hasNext()) {
            String str2 = (String) lines.next();
            if (StringsKt.startsWith(str2, "public_key=", false)) z = StringUtils.substringAfter(str2, '=').equals(publicKeyHex);
            if (z && str2.startsWith("last_handshake_time_sec=")) {
                Long l = StringsKt.toLongOrNull(StringUtils.substringAfter(str2, '='));
                return (l == null || l.longValue() <= 0) ? null : l;
            }
        }
        return null;
    }

    /**
     * Walks the peer blocks the same way as lastHandshakeSec, but returns the hub's rx_bytes, or 0
     * when it is absent or not a number.
     */
    public final long rxBytesFor(String str) {
        String publicKeyHex = publicKeyHex();
        Iterator lines = StringsKt.lineSequence(str).iterator();
        boolean z = false;
        while (lines.hasNext()) {
            String str2 = (String) lines.next();
            if (StringsKt.startsWith(str2, "public_key=", false)) z = StringUtils.substringAfter(str2, '=').equals(publicKeyHex);
            if (z && str2.startsWith("rx_bytes=")) {
                Long l = StringsKt.toLongOrNull(StringUtils.substringAfter(str2, '='));
                return l != null ? l.longValue() : 0;
            }
        }
        return 0L;
    }

    /**
     * Each of the IPv4 and IPv6 sockets is protected only if the backend returns a non-negative
     * descriptor; a missing family is skipped.
     */
    public final void protectSockets() {
        Integer num = WgNative.socketV4(this.tunnelHandle);
        if (!(num.intValue() >= 0)) num = null;
        if (num != null) {
            protect(num.intValue());
        }
        Integer num2 = WgNative.socketV6(this.tunnelHandle);
        if (!(num2.intValue() >= 0)) num2 = null;
        if (num2 != null) {
            protect(num2.intValue());
        }
    }

    public final void refreshNotification(ConnectionReport base) {
        // Publishes to ReportFactory before posting the notification, so the shared state updates
        // even if notify throws.
        ConnectionReport next = ConnectionReport.copy(base, null, null, null, isAlwaysOnVpn(), null, 4079);
        ReportFactory.publish(next);
        try {
            // Uses id 1, the foreground notification's id, so the live notification is replaced
            // rather than duplicated.
            getSystemService(NotificationManager.class).notify(1, NotificationFactory.build(this, next));
        } catch (Throwable unused2) {
            // Best-effort live update.
        }
        StateFactory.notifyChanged(this);
    }

    /**
     * cancel(false) stops a pending poll from starting but does not interrupt one that is running.
     * Each call therefore replaces the pending poll with a single new one.
     */
    public final void scheduleNext(long delayMillis) {
        ScheduledFuture scheduledFuture = this.pollTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // Schedules a TunnelTask with code 1 after the given delay.
        this.pollTask = this.executor.schedule(new TunnelTask(this, 1), delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * Handles one connect attempt. Its steps run in order: cancel any retry, end early if a tunnel
     * exists, clear the old alert, check VPN consent, check sign-in, start network tracking, check
     * for a network, then load the account. Each step can end the attempt with a report or an
     * error.
     */
    public final void connect() {
        ScheduledFuture scheduledFuture = this.retryTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // If the tunnel is already up, only refresh the notification.
        if (this.tunnelHandle >= 0) {
            refreshNotification(ReportFactory.current());
            return;
        }
        // A connect attempt starts fresh: clear the result notification.
        getSystemService(NotificationManager.class).cancel(2);

        refreshNotification(buildState(ConnectionState.CONNECTING, null));
        // prepare returns a non-null Intent while the user has not yet granted VPN consent; the
        // service cannot ask from here, so it stops with PERMISSION.
        if (VpnService.prepare(this) != null) {
            stopWithError(new PresetProfileType(ProfileKind.PERMISSION));
            return;
        }
        ProfileStore profiles = this.store;
        if (profiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        if (!profiles.isConnectable()) {
            stopWithError(null); // not signed in: stop without an error
            return;
        }
        // Start network tracking once.
        VpnNetworkTracker vpnNetworkTracker = this.net;
        if (vpnNetworkTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("net");
            throw null;
        }
        Handler handler = vpnNetworkTracker.handler;
        NetworkRequest request = vpnNetworkTracker.networkRequest;
        ConnectivityManager connectivityManager = vpnNetworkTracker.connectivity;
        // The tracking flag stops the callbacks from being registered twice. stopWithError clears
        // it when it unregisters them.
        if (!vpnNetworkTracker.tracking) {
            vpnNetworkTracker.tracking = true;
            vpnNetworkTracker.linkAddresses = vpnNetworkTracker.currentLinkAddresses();
            connectivityManager.registerNetworkCallback(request, vpnNetworkTracker.callback, handler);
            // The best-matching callback is registered only on API 31 and later, and stopWithError
            // unregisters it under the same check.
            if (Build.VERSION.SDK_INT >= 31) {
                connectivityManager.registerBestMatchingNetworkCallback(request, vpnNetworkTracker.bestMatchingCallback, handler);
            }
        }
        VpnNetworkTracker vpnNetworkTracker2 = this.net;
        if (vpnNetworkTracker2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("net");
            throw null;
        }
        this.networks = vpnNetworkTracker2.currentLinkAddresses();
        // With no network this shows WAITING and returns without scheduling anything here.
        if (this.networks == null) {
            refreshNotification(buildState(ConnectionState.WAITING, null));
            return;
        }
        ProfileStore profiles2 = this.store;
        if (profiles2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        String id = profiles2.getCurrentId();
        byte[] bArr;
        // Uses the same 32-byte key check as startTunnel. Without a valid key the account
        // registers a new one; with one it only fetches the profile.
        if (id.length() == 0 || (bArr = profiles2.vpnKeyFile(id).z()) == null || bArr.length != 32) {
            bArr = null;
        }
        MultiWrapper account = this.account;
        AccountLoadStep loaded;
        if (bArr == null) {
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("account");
                throw null;
            }
            loaded = account.loadKeyAndRegister(((ProfileStore) account.value).getCurrentId());
        } else {
            if (account == null) {
                Intrinsics.throwUninitializedPropertyAccessException("account");
                throw null;
            }
            loaded = account.fetchProfile();
        }

        // AccountLoadedStep goes on to startTunnel. LoadingState means the password must change.
        // ResultWrapper carries an error. Any other step is logged, and the attempt ends with no
        // state change.
        if (!(loaded instanceof AccountLoadedStep)) {
            if (loaded instanceof LoadingState) {
                stopWithError(new CustomProfileType("must_change_password", "", null));
                return;
            }
            if (loaded instanceof ResultWrapper) {
                ErrorState composeFormatter = ((ResultWrapper) loaded).error;
                // An UNREACHABLE error while the tracker has no network is shown as WAITING
                // instead of as a failure.
                if (composeFormatter instanceof PresetProfileType
                        && ((PresetProfileType) composeFormatter).kind == ProfileKind.UNREACHABLE) {
                    VpnNetworkTracker vpnNetworkTracker3 = this.net;
                    if (vpnNetworkTracker3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("net");
                        throw null;
                    }
                    if (vpnNetworkTracker3.currentLinkAddresses() == null) {
                        refreshNotification(buildState(ConnectionState.WAITING, null));
                        return;
                    }
                }
                if (composeFormatter instanceof CustomProfileType) {
                    String str = ((CustomProfileType) composeFormatter).code;
                    // A sign-out or removal of this device stops the service at once, even when
                    // the error would otherwise count as retryable.
                    if (Intrinsics.areEqual(str, "signed_out")
                            || Intrinsics.areEqual(str, "pc_removed")) {
                        stopWithError(composeFormatter);
                        return;
                    }
                }
                if (ErrorPolicy.isRetryable(composeFormatter)) {
                    ProfileStore profiles3 = this.store;
                    if (profiles3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    // The retry is used only while want_on is stored as true; otherwise a
                    // retryable error stops the service like any other.
                    if (((SharedPreferences) profiles3.first).getBoolean("want_on", false)) {
                        // Retryable while the user wants the VPN on: show the failure and retry in 30 s.
                        releaseResources();
                        refreshNotification(ConnectionReport.copy(buildState(ConnectionState.FAILED, composeFormatter), null, null, null, true, null, 3071));
                        ScheduledExecutorService scheduledExecutorService = this.executor;
                        // Schedules a TunnelTask with code 0 after 30 s and keeps it in retryTask,
                        // so the next connect or stopWithError can cancel it.
                        TunnelTask task = new TunnelTask(this, 0);
                        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                        this.retryTask = scheduledExecutorService.schedule(task, 30000L, timeUnit);
                        return;
                    }
                }
                stopWithError(composeFormatter);
                return;
            }
            StateLogger.log();
            return;
        }
        startTunnel();
    }

    /**
     * Builds a full report from the live tunnel: per-site path labels, collisions, handshake age,
     * and rx and tx totals. A null config is treated as empty text, which gives zero counters and
     * no handshake.
     */
    public final ConnectionReport buildStatus(ConnectionState status) {
        try {
            String adminWeb = WgNative.getConfig(this.tunnelHandle);
            String adminWeb2 = adminWeb != null ? adminWeb : "";

            long j = this.agentHandle;
            // Without an agent the direct list is [], so Core.sitePaths works only from the
            // profile.
            String direct = j != 0 ? Core.agentDirect(j) : "[]";
            Object parsedPaths;
            try {
                parsedPaths = new JSONArray(Core.sitePaths(this.privateKey, direct));
            } catch (Throwable th) {
                parsedPaths = new Result.Failure(th);
            }
            // If sitePaths does not parse, no site finds a match, and every site gets the relay
            // label.
            JSONArray jSONArray2 = (JSONArray) (parsedPaths instanceof Result.Failure ? null : parsedPaths);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            List parse = SiteParser.parse(this.privateKey);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parse, 10));
            Iterator it = parse.iterator();
            while (it.hasNext()) {
                SiteEntry siteEntry = (SiteEntry) it.next();
                IntRange until = RangesKt.until(0, jSONArray2 != null ? jSONArray2.length() : 0);
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(until, 10));
                Iterator it2 = until.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(jSONArray2.getJSONObject(((IntIterator) it2).nextInt()));
                }
                JSONObject jSONObject = null;
                int size = arrayList2.size();
                for (int index = 0; index < size; index++) {
                    JSONObject candidate = (JSONObject) arrayList2.get(index);
                    if (Intrinsics.areEqual(candidate.optString("site_id"), siteEntry.siteId)) {
                        jSONObject = candidate;
                        break;
                    }
                }
                String path;
                // A site with no matching site_id entry defaults to relay.
                if (jSONObject == null || (path = jSONObject.optString("path")) == null) {
                    path = "relay";
                }
                // Outside CONNECTED and RECONNECTING, any non-empty label becomes waiting; an
                // empty label stays empty.
                if (status != ConnectionState.CONNECTED && status != ConnectionState.RECONNECTING) {
                    if (path.length() == 0) {
                        path = "";
                    } else {
                        path = "waiting";
                    }
                }
                // A new path label is shown only after it has been reported for 5 s.
                String siteId = siteEntry.siteId;
                Pair current = (Pair) this.pathStates.get(siteId);
                Object shown;
                // Changes between two real labels are held back. For example, shown relay, then
                // direct appears at t=100000: direct is stored as the candidate and relay is still
                // shown. At t=105000, with direct still reported, the 5000 ms limit is met and
                // direct is shown. A report that matches the shown label resets the candidate.
                if (current != null && !Intrinsics.areEqual(shown = current.getFirst(), "waiting") && !Intrinsics.areEqual(shown, "")
                        && !path.equals("") && !path.equals("waiting")) {
                    if (path.equals(shown)) {
                        this.candidatePaths.put(siteId, new Pair(path, Long.valueOf(elapsedRealtime)));
                    } else {
                        Pair siteLabel = (Pair) this.candidatePaths.get(siteId);
                        if (siteLabel != null && Intrinsics.areEqual(siteLabel.getFirst(), path)) {
                            if (elapsedRealtime - ((Number) siteLabel.getSecond()).longValue() >= 5000L) {
                                this.pathStates.put(siteId, new Pair(path, Long.valueOf(elapsedRealtime)));
                            } else {
                                path = (String) shown;
                            }
                        } else {
                            this.candidatePaths.put(siteId, new Pair(path, Long.valueOf(elapsedRealtime)));
                            path = (String) shown;
                        }
                    }
                } else {
                    // No label shown yet, a waiting or empty label shown, or a waiting or empty
                    // label reported: both maps take the new label at once without delay.
                    this.pathStates.put(siteId, new Pair(path, Long.valueOf(elapsedRealtime)));
                    this.candidatePaths.put(siteId, new Pair(path, Long.valueOf(elapsedRealtime)));
                }
                arrayList.add(new SiteEntry(siteEntry.siteId, siteEntry.name, siteEntry.region, siteEntry.paths, path));
            }
            JSONArray optJSONArray = this.profile.optJSONArray("collisions");
            IntRange until2 = RangesKt.until(0, optJSONArray != null ? optJSONArray.length() : 0);
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(until2, 10));
            Iterator it4 = until2.iterator();
            while (it4.hasNext()) {
                arrayList3.add(optJSONArray.getJSONObject(((IntIterator) it4).nextInt()));
            }
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
            int collisionCount = arrayList3.size();
            for (int index = 0; index < collisionCount; index++) {
                JSONObject jSONObject2 = (JSONObject) arrayList3.get(index);
                arrayList4.add(new SiteCollision(jSONObject2.optString("network"), jSONObject2.optString("site")));
            }
            Long lastHandshakeSec = lastHandshakeSec(adminWeb2);
            // A failed state is reported as a silent hub.
            PresetProfileType presetProfileType = status == ConnectionState.FAILED
                    ? new PresetProfileType(ProfileKind.HUB_SILENT) : null;
            boolean z2 = !this.profile.optBoolean("direct");
            String string = this.profile.optString("address");
            Long l;
            // Age is the current wall seconds minus the handshake time; a handshake at 1010 seen
            // at 1100 gives 90 s. No handshake gives null.
            if (lastHandshakeSec != null) {
                l = Long.valueOf((System.currentTimeMillis() / 1000) - lastHandshakeSec.longValue());
            } else {
                l = null;
            }
            // Totals cover every peer in the config, not only the hub.
            long rxBytes = sumCounter(adminWeb2, "rx_bytes=");
            long txBytes = sumCounter(adminWeb2, "tx_bytes=");
            return new ConnectionReport(status, presetProfileType, arrayList, arrayList4, z2, string, l, rxBytes, txBytes, this.storeKey, 1040);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * One poll step. It may recheck the account, runs the agent, chooses the state, publishes it,
     * and schedules the next poll. It returns without scheduling another when there is no tunnel
     * or when getConfig returns null.
     */
    public final void pollTunnel() {
        try {
            int i = this.tunnelHandle;
            if (i < 0) {
                return;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String adminWeb = WgNative.getConfig(i);
            if (adminWeb == null) return;
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            long j = elapsedRealtime / 1000;
            // Fetches the profile at most every 15 minutes. If Core.changed reports a difference,
            // the tunnel is rebuilt with releaseResources and startTunnel, and this poll ends.
            if (elapsedRealtime >= this.nextAuthCheckAt) {
                this.nextAuthCheckAt = elapsedRealtime + 15L * 60 * 1000;
                MultiWrapper account = this.account;
                if (account == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("account");
                    throw null;
                }
                AccountLoadStep loaded = account.fetchProfile();
                if (loaded instanceof AccountLoadedStep) {
                    String privateKey = this.privateKey;
                    ProfileStore profiles = this.store;
                    if (profiles == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("store");
                        throw null;
                    }
                    if (Core.changed(privateKey, profiles.getCurrentProfileName())) {
                        releaseResources();
                        startTunnel();
                        return;
                    }
                } else {
                    // Any step other than AccountLoadedStep, ResultWrapper or LoadingState is
                    // logged, and this poll ends without scheduling the next.
                    if (!(loaded instanceof ResultWrapper)) {
                        if (loaded instanceof LoadingState) {
                            stopWithError(new CustomProfileType("must_change_password", "", null));
                            return;
                        }
                        StateLogger.log();
                        return;
                    }
                    ErrorState composeFormatter = ((ResultWrapper) loaded).error;
                    // Only sign-out, removal or disabling stops the tunnel; other failures retry in a minute.
                    if ((composeFormatter instanceof CustomProfileType)
                            && ComposeFormatter.oneOf(new String[]{"signed_out", "pc_removed", "disabled"}).contains(
                            ((CustomProfileType) composeFormatter).code)) {
                        stopWithError(composeFormatter);
                        return;
                    }
                    // The check is tried again after 60 s instead of 15 minutes.
                    this.nextAuthCheckAt = elapsedRealtime + 60L * 1000;
                }
            }
            long j3 = this.agentHandle;
            if (j3 != 0) {
                // Any non-empty UAPI text that agentWithdraw returns is applied to the tunnel on
                // every poll, not only at report time.
                String agent = Core.agentWithdraw(j3, adminWeb, currentTimeMillis, j, this.publicKey);
                if (agent.length() > 0) {
                    WgNative.setConfig(this.tunnelHandle, agent);
                }
                if (elapsedRealtime >= this.nextReportAt) {
                    String string = this.profile.optString("path_api");
                    String agent2 = Core.agentReport(this.agentHandle, adminWeb, currentTimeMillis, this.publicKey);
                    String url = "http://" + string + "/v1/paths";

                    // Plain HTTP/1.1 POST over a socket; the response is read up to 256 KiB.
                    Object response;
                    try {
                        String rest = StringsKt.removePrefix(url, "http://");
                        String hostPort = StringsKt.substringBefore(rest, '/', rest);
                        String pathPart = "";
                        int slash = StringsKt.indexOf(rest, '/', 0, false);
                        if (slash != -1) {
                            pathPart = rest.substring(slash + 1, rest.length());
                        }
                        String requestPath = "/".concat(pathPart);
                        int colon = hostPort.lastIndexOf(':');
                        String host = colon == -1 ? hostPort : hostPort.substring(0, colon);
                        String portText = colon == -1 ? hostPort : hostPort.substring(colon + 1, hostPort.length());
                        int port = Integer.parseInt(portText);
                        // try-with-resources closes the socket on every exit. Both the connect and
                        // each read are limited to 5 s, and a timeout ends up as a failed report.
                        try (Socket socket = new Socket()) {
                            socket.setSoTimeout(5000);
                            socket.connect(new InetSocketAddress(host, port), 5000);
                            byte[] body = agent2.getBytes(Charsets.UTF_8);
                            String header = "POST " + requestPath + " HTTP/1.1\r\nHost: " + hostPort
                                    + "\r\nContent-Type: application/json\r\nContent-Length: "
                                    + body.length + "\r\nConnection: close\r\n\r\n";
                            OutputStream outputStream = socket.getOutputStream();
                            outputStream.write(header.getBytes(Charsets.US_ASCII));
                            outputStream.write(body);
                            outputStream.flush();
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[8192];
                            InputStream inputStream = socket.getInputStream();
                            // The size is checked before each read, so the buffer can pass 262144
                            // by up to one 8192-byte read before the loop stops.
                            while (stream.size() < 262144) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                            response = StateFactory.responseBody(stream.toByteArray());
                        }
                    } catch (Throwable th) {
                        response = new Result.Failure(th);
                    }
                    // Any failure while connecting, sending, reading or extracting the body gives
                    // null, and the next report is then timed by agentIdleWaitMs.
                    String hubJson = (String) (response instanceof Result.Failure ? null : response);

                    long j2;
                    if (hubJson == null) {
                        j2 = Core.agentIdleWaitMs(this.agentHandle, this.screenOn);
                    } else {
                        List list = this.networks;
                        // The allowed routes are the current link addresses plus this device's
                        // tunnel address as a /32.
                        List allowRoutes = CollectionsKt.plus(list == null ? EmptyList.INSTANCE : list,
                                this.profile.optString("address") + "/32");
                        String jSONArray = new JSONArray(allowRoutes).toString();
                        Object applied;
                        try {
                            long agentHandle = this.agentHandle;
                            String currentConfig = WgNative.getConfig(this.tunnelHandle);
                            // Reads the config again, since agentWithdraw may have changed it, and
                            // falls back to the text read at the start of this poll.
                            String applyConfig = currentConfig == null ? adminWeb : currentConfig;
                            String agentApply = Core.agentApply(agentHandle, applyConfig, currentTimeMillis, this.publicKey, hubJson, jSONArray, this.screenOn);
                            applied = new JSONObject(agentApply);
                        } catch (Throwable th2) {
                            applied = new Result.Failure(th2);
                        }
                        JSONObject jSONObject2 = (JSONObject) (applied instanceof Result.Failure ? null : applied);
                        if (jSONObject2 == null) {
                            j2 = Core.agentIdleWaitMs(this.agentHandle, this.screenOn);
                        } else {
                            String optString = jSONObject2.optString("uapi");
                            if (optString.length() > 0) {
                                WgNative.setConfig(this.tunnelHandle, optString);
                            }
                            // The reply's wait_ms sets the delay to the next report; without it
                            // the idle wait is used. For example, a wait of 15000 at
                            // elapsedRealtime 100000 sets nextReportAt to 115000.
                            j2 = jSONObject2.has("wait_ms") ? jSONObject2.getLong("wait_ms")
                                    : Core.agentIdleWaitMs(this.agentHandle, this.screenOn);
                        }
                    }
                    this.nextReportAt = j2 + elapsedRealtime;
                }
                Core.agentLog(this.agentHandle);
            }
            // Stay reconnecting while no new bytes arrive, for up to 10 s after the last change.
            ConnectionState connectionStatus;
            // While a stall is being watched, rx has not grown past rxAtStall, and no more than 10
            // s have passed since lastRxChangeAt, the state stays RECONNECTING and the handshake
            // is not checked.
            if (this.rxAtStall >= 0 && rxBytesFor(adminWeb) <= this.rxAtStall
                    && elapsedRealtime - this.lastRxChangeAt <= 10000L) {
                connectionStatus = ConnectionState.RECONNECTING;
            } else {
                if (this.rxAtStall >= 0) {
                    this.rxAtStall = -1L;
                }
                Long lastHandshakeSec = lastHandshakeSec(adminWeb);
                // CONNECTED needs a handshake no older than this connection's start and no more
                // than 205 s old. Otherwise the state is FAILED once more than 20 s have passed
                // since connecting, and CONNECTING before that.
                connectionStatus = lastHandshakeSec != null && lastHandshakeSec.longValue() >= this.connectedWallSec
                        && System.currentTimeMillis() / 1000 - lastHandshakeSec.longValue() <= 205L
                        ? ConnectionState.CONNECTED
                        : elapsedRealtime - this.connectedAt > 20000L ? ConnectionState.FAILED : ConnectionState.CONNECTING;
            }
            ConnectionReport buildStatus = buildStatus(connectionStatus);
            ConnectionState connectionStatus2 = buildStatus.state;
            refreshNotification(buildStatus);
            // The state used here is the one from the built report, not the one chosen above.
            if (connectionStatus2 == ConnectionState.CONNECTED && elapsedRealtime - this.lastRelayCheckAt > 60000L) {
                this.lastRelayCheckAt = elapsedRealtime;
                ProfileStore profiles = this.store;
                if (profiles == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                    throw null;
                }
                profiles.updateProfile(this.storeKey, new ProfileUpdate(currentTimeMillis, 3));
            }
            long schedule;
            // Polls every 1 s while connecting or reconnecting; once settled, every 5 s with the
            // screen on and 30 s with it off.
            if (connectionStatus2 != ConnectionState.CONNECTING && connectionStatus2 != ConnectionState.RECONNECTING) {
                schedule = this.screenOn ? 5000L : 30000L;
            } else {
                schedule = 1000L;
            }
            scheduleNext(schedule);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Stops the service from any state. A null error means a plain disconnect. The final report is
     * SIGNED_OUT if the account cannot connect, FAILED if an error is given, and DISCONNECTED
     * otherwise.
     */
    public final void stopWithError(ErrorState error) {
        ScheduledFuture retryFut = this.retryTask;
        if (retryFut != null) {
            retryFut.cancel(false);
        }
        // Tears down the tunnel before publishing, so the last report never shows a tunnel that is
        // still live.
        releaseResources();
        VpnNetworkTracker vpnNetworkTracker = this.net;
        if (vpnNetworkTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("net");
            throw null;
        }
        ConnectivityManager connectivityManager = vpnNetworkTracker.connectivity;
        // Only a tracker that is registered is unregistered. Each unregister call is wrapped so
        // that one failure does not stop the rest of the cleanup.
        if (vpnNetworkTracker.tracking) {
            vpnNetworkTracker.tracking = false;
            try {
                connectivityManager.unregisterNetworkCallback(vpnNetworkTracker.callback);
            } catch (Throwable ignored) {
            }
            if (Build.VERSION.SDK_INT >= 31) {
                try {
                    connectivityManager.unregisterNetworkCallback(vpnNetworkTracker.bestMatchingCallback);
                } catch (Throwable ignored) {
                }
            }
            vpnNetworkTracker.networkStates.clear();
            vpnNetworkTracker.activeNetwork = null;
        }
        ProfileStore profiles = this.store;
        if (profiles == null) {
            Intrinsics.throwUninitializedPropertyAccessException("store");
            throw null;
        }
        ConnectionState connectionStatus = !profiles.isConnectable() ? ConnectionState.SIGNED_OUT : error != null ? ConnectionState.FAILED : ConnectionState.DISCONNECTED;
        // Publishes with the always-on flag set to false and notifies listeners before the alert
        // and the foreground notification change.
        ReportFactory.publish(ConnectionReport.copy(buildState(connectionStatus, error), null, null, null, false, null, 4079));
        StateFactory.notifyChanged(this);

        // Best-effort result alert; the foreground notification is torn down next.
        // A disconnect without an error posts nothing.
        if (error != null && !this.errorShown) {
            Context context = ContextHelpers.localize(this);
            Notification.Builder builder = new Notification.Builder(this, "alert").setSmallIcon(R.drawable.ic_status)
                    .setContentTitle(context.getString(R.string.result_alert_title))
                    .setContentText(ContextHelpers.describeError(context, error))
                    .setStyle(new Notification.BigTextStyle().bigText(ContextHelpers.describeError(context, error)))
                    .setAutoCancel(true);
            PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent(this, (Class<?>) MainActivity.class).addFlags(805306368), 67108864 | 134217728);
            Notification build = builder.setContentIntent(activity).setSubText("Example Tunnel").build();
            try {
                // The alert uses id 2, which connect cancels at the start of the next attempt.
                getSystemService(NotificationManager.class).notify(2, build);
            } catch (Throwable unused2) {/* best-effort result alert */}
        }

        // Runs even when the alert fails, so the service always leaves the foreground and stops.
        stopForeground(1);
        stopSelf();
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // Creates the store first, because the account wrapper is built on top of it and almost
        // every other method reads it.
        ProfileStore profiles = this.store = new ProfileStore(this, 14);
        this.account = new MultiWrapper(0, profiles);
        this.net = new VpnNetworkTracker(this, new ConnectionListener(0, this));
        this.screenOn = getSystemService(PowerManager.class).isInteractive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and later, the receiver is registered with flag 4 and needs no permission
            // string.
            registerReceiver(this.screenReceiver, intentFilter, null, null, 4);
            return;
        }
        // Before API 33 a not-exported receiver is guarded by the app's own dynamic-receiver permission.
        String str = getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (checkSelfPermission(str) == 0) {
            registerReceiver(this.screenReceiver, intentFilter, str, null);
            return;
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                str = getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                if (checkSelfPermission(str) == 0) {
                    registerReceiver(this.screenReceiver, intentFilter, str, null);
                    return;
                }
            }
            // Neither permission name is granted, so registration is impossible and the service
            // fails during creation.
            throw new RuntimeException("Permission " + str + " is required by your application to receive broadcasts, please add it to your manifest");
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        try {
            unregisterReceiver(this.screenReceiver);
        } catch (Throwable unused) {
            // Ignore: the receiver was not registered.
        }
        // The task is queued before shutdown. shutdown still runs tasks already submitted, but
        // rejects any submitted after it.
        this.executor.execute(new TunnelTask(this, 3));
        this.executor.shutdown();
        super.onDestroy();
    }

    @Override // android.net.VpnService
    public final void onRevoke() {
        // Hands the revoke to the executor as a TunnelTask with code 2, keeping tunnel work on the
        // one thread.
        this.executor.execute(new TunnelTask(this, 2));
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        // A null intent, which a sticky restart can deliver, takes the default connect path.
        String action = intent != null ? intent.getAction() : null;
        if (Intrinsics.areEqual(action, "app.vpn.mobile.DISCONNECT")) {
            // Disconnect request: stop, and the service is not restarted.
            this.executor.execute(new TunnelTask(this, 4));
            return 2;
        }
        if (Intrinsics.areEqual(action, "app.vpn.mobile.SWITCH")) {
            // SWITCH and the default path both enter the foreground at once with a CONNECTING copy
            // of the current report, on the calling thread. The queued TunnelTask (code 5 or 6)
            // runs afterwards on the executor.
            startForegroundWith(ConnectionReport.copy(ReportFactory.current(), ConnectionState.CONNECTING, null, null, false, null, 4092));
            this.executor.execute(new TunnelTask(this, 5));
            return 1;
        }
        startForegroundWith(ConnectionReport.copy(ReportFactory.current(), ConnectionState.CONNECTING, null, null, false, null, 4092));
        this.executor.execute(new TunnelTask(this, 6));
        return 1;
    }

    /**
     * Safe to call repeatedly: each resource is released only when its handle is set, then reset
     * to its sentinel. The poll is cancelled first so that no poll runs against a freed agent or
     * tunnel.
     */
    public final void releaseResources() {
        ScheduledFuture scheduledFuture = this.pollTask;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        this.pollTask = null;
        if (this.agentHandle != 0) {
            Core.agentFree(this.agentHandle);
            this.agentHandle = 0;
        }
        if (this.tunnelHandle >= 0) {
            WgNative.turnOff(this.tunnelHandle);
            this.tunnelHandle = -1;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics are erased, so the cast does no check and the original exception, checked or
        // not, propagates. The RuntimeException return type is never produced; it only lets
        // callers write throw so the method visibly ends there.
        throw (T) thrown;
    }

}

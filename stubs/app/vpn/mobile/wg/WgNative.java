// Stand-in for the WireGuard native backend (turnOn, turnOff, getConfig, setConfig, socketV4,
// socketV6). There is no tun device here: each tunnel keeps its UAPI state in memory, and a
// handshake with a peer is one UDP exchange with the peer's endpoint from the tunnel's own socket:
// "wg-init <own key> <peer key>" out, "wg-resp <peer key>" back (keys in base64).
package app.vpn.mobile.wg;

import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyAgreement;

public final class WgNative {

    static final class Peer {
        String endpoint;
        int keepalive;
        final List<String> allowedIps = new ArrayList<>();
        long handshakeSec;
        long rxBytes;
        long txBytes;
        long lastSentMs;
    }

    static final class Tunnel {
        String privateKey = "";
        int listenPort;
        int fd;
        int socketFd;
        DatagramSocket socket;
        final LinkedHashMap<String, Peer> peers = new LinkedHashMap<>();
    }

    private static final Map<Integer, Tunnel> tunnels = new HashMap<>();
    private static int nextHandle;
    private static int nextSocketFd = 1000;

    /** Starts a tunnel on the given tun descriptor; returns its handle, or -1. */
    public static synchronized int turnOn(String name, int fd, String settings) {
        Tunnel tunnel = new Tunnel();
        tunnel.fd = fd;
        if (!apply(tunnel, settings)) return -1;
        try {
            tunnel.socket = new DatagramSocket(new InetSocketAddress("0.0.0.0", tunnel.listenPort));
        } catch (Exception e) {
            return -1;
        }
        tunnel.socketFd = nextSocketFd++;
        tunnels.put(nextHandle, tunnel);
        return nextHandle++;
    }

    public static synchronized void turnOff(int handle) {
        Tunnel tunnel = tunnels.remove(handle);
        if (tunnel != null) tunnel.socket.close();
    }

    /** Applies UAPI "set" text; 0 on success, -22 (EINVAL) on a bad line or an unknown handle. */
    public static synchronized int setConfig(int handle, String settings) {
        Tunnel tunnel = tunnels.get(handle);
        return tunnel != null && apply(tunnel, settings) ? 0 : -22;
    }

    public static synchronized int socketV4(int handle) {
        Tunnel tunnel = tunnels.get(handle);
        return tunnel != null ? tunnel.socketFd : -1;
    }

    /** Only an IPv4 socket is opened. */
    public static synchronized int socketV6(int handle) {
        return -1;
    }

    /** The UAPI "get" dump, or null for an unknown handle. Due handshakes and keepalives go out first. */
    public static synchronized String getConfig(int handle) {
        Tunnel tunnel = tunnels.get(handle);
        if (tunnel == null) return null;
        StringBuilder out = new StringBuilder();
        out.append("private_key=").append(tunnel.privateKey).append('\n');
        out.append("listen_port=").append(tunnel.listenPort).append('\n');
        for (Map.Entry<String, Peer> entry : tunnel.peers.entrySet()) {
            Peer peer = entry.getValue();
            // Here handshakes and keepalives go out only when a get asks for the config, whereas
            // WireGuard sends them from its own timers and traffic.
            exchange(tunnel, entry.getKey(), peer);
            out.append("public_key=").append(entry.getKey()).append('\n');
            if (peer.endpoint != null) out.append("endpoint=").append(peer.endpoint).append('\n');
            out.append("last_handshake_time_sec=").append(peer.handshakeSec).append('\n');
            // Always 0 here; WireGuard reports the nanosecond part of the last handshake time.
            out.append("last_handshake_time_nsec=0\n");
            out.append("tx_bytes=").append(peer.txBytes).append('\n');
            out.append("rx_bytes=").append(peer.rxBytes).append('\n');
            out.append("persistent_keepalive_interval=").append(peer.keepalive).append('\n');
            for (String ip : peer.allowedIps) out.append("allowed_ip=").append(ip).append('\n');
            out.append("protocol_version=1\n");
        }
        return out.toString();
    }

    private static boolean apply(Tunnel tunnel, String settings) {
        Peer peer = null;
        String key = null;
        for (String line : settings.split("\n")) {
            if (line.isEmpty()) continue;
            int eq = line.indexOf('=');
            if (eq < 0) return false;
            String name = line.substring(0, eq);
            String value = line.substring(eq + 1);
            try {
                if (name.equals("public_key")) {
                    if (!isKey(value)) return false;
                    key = value;
                    peer = tunnel.peers.computeIfAbsent(value, k -> new Peer());
                } else if (peer == null) {
                    if (name.equals("private_key")) {
                        if (!isKey(value)) return false;
                        tunnel.privateKey = value;
                    } else if (name.equals("listen_port")) {
                        tunnel.listenPort = Integer.parseInt(value);
                    } else if (name.equals("replace_peers")) {
                        if (value.equals("true")) tunnel.peers.clear();
                    } else if (!name.equals("fwmark")) {
                        return false;
                    }
                } else if (name.equals("remove")) {
                    if (value.equals("true")) tunnel.peers.remove(key);
                } else if (name.equals("endpoint")) {
                    peer.endpoint = value;
                } else if (name.equals("persistent_keepalive_interval")) {
                    peer.keepalive = Integer.parseInt(value);
                } else if (name.equals("replace_allowed_ips")) {
                    if (value.equals("true")) peer.allowedIps.clear();
                } else if (name.equals("allowed_ip")) {
                    // An allowed IP belongs to one peer only: it moves from any other peer.
                    for (Peer other : tunnel.peers.values()) other.allowedIps.remove(value);
                    peer.allowedIps.add(value);
                } else if (!name.equals("protocol_version") && !name.equals("preshared_key")
                        && !name.equals("update_only")) {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    private static boolean isKey(String hex) {
        return hex.matches("[0-9a-f]{64}");
    }

    // Sends a handshake (none yet or older than 120 s, tried at most every 5 s) or a keepalive when
    // due, and waits up to 300 ms for the endpoint's answer.
    private static void exchange(Tunnel tunnel, String peerKey, Peer peer) {
        long nowMs = System.currentTimeMillis();
        boolean handshakeDue = nowMs / 1000 - peer.handshakeSec >= 120 && nowMs - peer.lastSentMs >= 5000;
        boolean keepaliveDue = peer.keepalive > 0 && nowMs - peer.lastSentMs >= peer.keepalive * 1000L;
        if (peer.endpoint == null || !(handshakeDue || keepaliveDue)) return;
        peer.lastSentMs = nowMs;
        try {
            int colon = peer.endpoint.lastIndexOf(':');
            InetSocketAddress target = new InetSocketAddress(
                    peer.endpoint.substring(0, colon).replace("[", "").replace("]", ""),
                    Integer.parseInt(peer.endpoint.substring(colon + 1)));
            String peerBase64 = base64(peerKey);
            byte[] init = ("wg-init " + publicOf(tunnel.privateKey) + " " + peerBase64)
                    .getBytes(StandardCharsets.US_ASCII);
            tunnel.socket.send(new DatagramPacket(init, init.length, target));
            // Counts the 148 bytes of a WireGuard handshake initiation, although the text datagram
            // sent is shorter. The 92 added on a reply is likewise the size of a WireGuard
            // handshake response.
            peer.txBytes += 148;
            tunnel.socket.setSoTimeout(300);
            byte[] buffer = new byte[256];
            while (true) {
                DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                tunnel.socket.receive(reply);
                String text = new String(buffer, 0, reply.getLength(), StandardCharsets.US_ASCII);
                if (reply.getSocketAddress().equals(target) && text.equals("wg-resp " + peerBase64)) {
                    peer.handshakeSec = System.currentTimeMillis() / 1000;
                    peer.rxBytes += 92;
                    return;
                }
            }
        } catch (Exception e) {
            // No answer in time: no handshake.
        }
    }

    private static String base64(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return Base64.getEncoder().encodeToString(bytes);
    }

    // X25519 public key of the private key: the shared secret with the base point u = 9.
    private static String publicOf(String privateHex) throws Exception {
        KeyFactory factory = KeyFactory.getInstance("XDH");
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519,
                Base64.getDecoder().decode(base64(privateHex)))));
        agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519,
                BigInteger.valueOf(9))), true);
        return Base64.getEncoder().encodeToString(agreement.generateSecret());
    }
}

/*
 * Tunnel states; labels are picked by ordinal, so reordering the constants changes the texts
 * shown.
 */
package unnamed;

/** State of the tunnel as the UI shows it. ConnectionStateContent picks labels by ordinal. */
public enum ConnectionState {
    SIGNED_OUT,
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    WAITING,
    FAILED
}

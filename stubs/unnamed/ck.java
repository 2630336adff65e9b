// Stands in for the Compose runtime's Composer companion: holds the empty-slot marker.
package unnamed;

public final class ck {
    public static final tz0 a = new tz0();
}

// Stands in for the Compose runtime's empty-slot marker under the name MainActivity uses; see ck.
package unnamed;

public final class ComposerDefaults {
    public static final tz0 EMPTY = ck.a;
}

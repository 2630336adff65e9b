// Stands in for the companion marker Compose's vector path defaults read (its $stable value).
package unnamed;

public final class PathDefaults {
    public static final int DEFAULT = 0;
}

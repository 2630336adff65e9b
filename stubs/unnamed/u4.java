// Stands in for the Compose UI's LocalContext holder (short name u4); the host view provides it.
package unnamed;

public final class u4 {
    public static final LocalProvider b = new LocalProvider(null);
}

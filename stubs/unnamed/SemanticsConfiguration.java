// Stands in for Compose's SemanticsConfiguration: its properties by key.
package unnamed;

public final class SemanticsConfiguration {
    public final MutableScatterMap e = new MutableScatterMap();
}

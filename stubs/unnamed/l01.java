// Stands in for Compose's SemanticsConfiguration: its properties by key.
package unnamed;

public final class l01 {
    public final kg0 e = new kg0();
}

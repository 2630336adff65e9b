// Stands in for the head sentinel of Compose's modifier node chain.
package unnamed;

public final class v61 extends pe0 {
}

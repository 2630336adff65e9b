// Stands in for the head sentinel of Compose's modifier node chain.
package unnamed;

public final class SentinelHead extends pe0 {
}

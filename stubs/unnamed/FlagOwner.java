// Stands in for the owner of a scrollable state that knows whether it can scroll each way.
package unnamed;

public interface FlagOwner {
    boolean canScroll(boolean forward);
}

/*
 * A Callback that only holds the OwnerState it was constructed with.
 */
package unnamed;

public final class DelegatingCallback implements Callback {
    public final OwnerState owner;
    public DelegatingCallback(OwnerState owner) {
        this.owner = owner;
    }
}

// Stands in for one (scope, channel) pair a Compose snapshot observer watches.
package unnamed;

public final class Subscription {
    public final Object scope;
    public final Key channel;

    public Subscription(Object scope, Key channel) {
        this.scope = scope;
        this.channel = channel;
    }
}

// Stands in for Compose's TweenSpec (tween(durationMillis)).
package unnamed;

public final class TweenSpec {
    public final int durationMillis;

    public TweenSpec(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}

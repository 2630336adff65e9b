// Stands in for Compose's TweenSpec (tween(durationMillis)).
package unnamed;

public final class kd1 {
    public final int durationMillis;

    public kd1(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}

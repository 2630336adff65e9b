// Stands in for Compose's VectorizedAnimationSpec: value and velocity at a play time, end velocity and
// duration, each for a whole vector; isEmpty is isInfinite.
package unnamed;

public interface FlingSpec {
    boolean isEmpty();

    Vector calculateVelocityX(long playTimeNanos, Vector initial, Vector target, Vector initialVelocity);

    Vector calculateVelocityY(long playTimeNanos, Vector initial, Vector target, Vector initialVelocity);

    Vector calculateTarget(Vector initial, Vector target, Vector initialVelocity);

    long calculateDuration(Vector initial, Vector target, Vector initialVelocity);
}

// Stands in for Compose's VectorizedFloatAnimationSpec over per-component animations. Animations here
// settle at once: the value is the target (X), the velocity zero (Y), no duration.
package unnamed;

public final class Decay implements FlingSpec {
    public final FlingVelocity animations;

    public Decay(FlingVelocity animations) {
        this.animations = animations;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Vector calculateVelocityX(long playTimeNanos, Vector initial, Vector target, Vector initialVelocity) {
        return target;
    }

    @Override
    public Vector calculateVelocityY(long playTimeNanos, Vector initial, Vector target, Vector initialVelocity) {
        return new Vector(new float[target.size()]);
    }

    @Override
    public Vector calculateTarget(Vector initial, Vector target, Vector initialVelocity) {
        return new Vector(new float[target.size()]);
    }

    @Override
    public long calculateDuration(Vector initial, Vector target, Vector initialVelocity) {
        return 0L;
    }
}

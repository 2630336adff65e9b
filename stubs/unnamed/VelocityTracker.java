// Stands in for Compose's VelocityTracker: one tracker per axis. No pointer samples reach it here, so an
// axis computes velocity 0, as with fewer than two samples.
package unnamed;

public final class VelocityTracker {
    public final Axis xAxis = new Axis();
    public final Axis yAxis = new Axis();

    public static final class Axis {
        public float compute(float maximumVelocity) {
            return 0F;
        }
    }
}

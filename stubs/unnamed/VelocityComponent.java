// Stands in for Compose's FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold).
package unnamed;

/**
 * Only holds parameters; Compose's also computes motion.
 */
public final class VelocityComponent implements Velocity {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public VelocityComponent(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

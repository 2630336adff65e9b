// Stands in for Compose's FloatAnimationSpec, the animation of one vector component.
package unnamed;

public interface Velocity {
}

// Stands in for Compose's InfiniteRepeatableSpec(animation, repeatMode).
package unnamed;

/**
 * Takes no initial start offset, unlike Compose's InfiniteRepeatableSpec, which also has one.
 */
public final class InfiniteRepeatableSpec {
    public final TweenSpec animation;
    public final RepeatMode repeatMode;

    public InfiniteRepeatableSpec(TweenSpec animation, RepeatMode repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}

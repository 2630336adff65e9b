// Stands in for Compose's InfiniteRepeatableSpec(animation, repeatMode).
package unnamed;

public final class a40 {
    public final kd1 animation;
    public final ot0 repeatMode;

    public a40(kd1 animation, ot0 repeatMode) {
        this.animation = animation;
        this.repeatMode = repeatMode;
    }
}

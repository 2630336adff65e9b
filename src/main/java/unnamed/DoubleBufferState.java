/*
 * State that owns two distinct MutableBox instances, front and back, both created at construction.
 */
package unnamed;

public final class DoubleBufferState extends BaseState {
    public final MutableBox front;
    public final MutableBox back;
    public DoubleBufferState() {
        this.front = new MutableBox();
        this.back = new MutableBox();
    }
}

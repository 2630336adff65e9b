package unnamed;

public abstract class IndexedNode extends ContinuationBase implements Indexed {
    public final int index;

    public IndexedNode(int index, Resumable completion) {
        super(completion);
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        // A node without a completion renders as a lambda; otherwise the base description applies.
        if (this.completion == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}

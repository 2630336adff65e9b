// Stands in for the arguments an Operation reads (ints, objects) and, in text selection, the text layout
// state the offset is resolved in.
package unnamed;

public final class RouteContext {
    public final int[] ints;
    public final Object[] objects;
    public Object layout;

    public RouteContext(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int intAt(int index) {
        return ints[index];
    }

    public Object objectAt(int index) {
        return objects[index];
    }

    public Object argument(int index) {
        return objects[index];
    }

    // The offset a selection handle takes.
    public Object resolve(int offset) {
        return offset;
    }
}

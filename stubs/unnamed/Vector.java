// Stands in for Compose's AnimationVector: a fixed number of floats.
package unnamed;

public final class Vector {
    public final float[] values;

    public Vector(float[] values) {
        this.values = values;
    }

    public int size() {
        return values.length;
    }

    public float get(int index) {
        return values[index];
    }
}

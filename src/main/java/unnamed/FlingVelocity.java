/*
 * Holds a kind code and one untyped data value whose type depends on the kind, and each method
 * casts data to the type it needs. Kind 1 stores one VelocityComponent per vector element, kind 2
 * a single VelocityComponent, kind 4 a Decay built around a kind 1 or kind 2 instance, and kind 5
 * a VelocityTracker. The (Object, int) constructor stores any value under any kind. The FlingSpec
 * methods read data as a Decay, clampVelocity reads it as a VelocityTracker, and getAxis switches
 * on kind, so a method called on the wrong kind fails when the cast meets another type.
 */
package unnamed;

public final class FlingVelocity implements FlingSpec {
    public final int kind;
    public Object data;

    public FlingVelocity(Vector vector, float first, float second) {
        this.kind = 1;
        int size = vector.size();
        VelocityComponent[] velocityComponentArr = new VelocityComponent[size];
        for (int i = 0; i < size; i++) {
            velocityComponentArr[i] = new VelocityComponent(first, second, vector.get(i));
        }
        this.data = velocityComponentArr;
    }

    /**
     * Casts data to Decay and null-checks it, which fails for data of any other type, and then
     * always reports false.
     */
    @Override
    public final boolean isEmpty() {
        ((Decay) this.data).getClass();
        return false;
    }

    @Override
    public final Vector calculateVelocityX(long time, Vector initial, Vector target, Vector velocity) {
        return ((Decay) this.data).calculateVelocityX(time, initial, target, velocity);
    }

    @Override
    public final Vector calculateVelocityY(long time, Vector initial, Vector target, Vector velocity) {
        return ((Decay) this.data).calculateVelocityY(time, initial, target, velocity);
    }

    @Override
    public final Vector calculateTarget(Vector initial, Vector target, Vector velocity) {
        return ((Decay) this.data).calculateTarget(initial, target, velocity);
    }

    @Override
    public final long calculateDuration(Vector initial, Vector target, Vector velocity) {
        return ((Decay) this.data).calculateDuration(initial, target, velocity);
    }

    public final long clampVelocity(long maximum) {
        VelocityTracker tracker = (VelocityTracker) this.data;
        tracker.getClass();
        // Both axes must be strictly positive, but a zero, negative or NaN component is only
        // logged, and the tracker still computes with it.
        if (!(Velocities.getX(maximum) > 0.0f) || !(Velocities.getY(maximum) > 0.0f)) {
            Logs.error("maximumVelocity should be a positive value. You specified=" + Velocities.format(maximum));
        }
        return ErrorState.pack(tracker.xAxis.compute(Velocities.getX(maximum)),
                tracker.yAxis.compute(Velocities.getY(maximum)));
    }

    public final Velocity getAxis(int index) {
        switch (this.kind) {
            case 1:
                // Kind 1 indexes the per-element array, so an index past the vector size throws
                // ArrayIndexOutOfBoundsException. Kind 2 returns its one component for every
                // index.
                return ((VelocityComponent[]) this.data)[index];
            case 2:
                return (VelocityComponent) this.data;
            default:
                return (Velocity) this.data;
        }
    }

    public FlingVelocity(int kind) {
        this.kind = kind;
        // Only kind 5 creates data here, and every other kind leaves data null.
        switch (kind) {
            case 5:
                this.data = new VelocityTracker();
                return;
            default:
                return;
        }
    }

    public FlingVelocity(Object obj, int kind) {
        this.kind = kind;
        this.data = obj;
    }

    public FlingVelocity(float first, float second, Vector vector) {
        this.kind = 4;
        int defaultValue = Defaults.value;
        // A null vector gives a single kind 2 component; otherwise a kind 1 array holds one
        // component per vector element.
        this.data = new Decay(vector != null ? new FlingVelocity(vector, first, second) : new FlingVelocity(first, second));
    }

    public FlingVelocity(float first, float second) {
        this.kind = 2;
        this.data = new VelocityComponent(first, second, 0.01f);
    }
}

// Stands in for Compose's Font(resId, weight) factory.
package unnamed;

public final class ut {
    public static bu0 d(int resId, uy weight) {
        return new bu0(resId, weight);
    }
}

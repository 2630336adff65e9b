// Stands in for Compose's Canvas: the Android canvas it draws on.
package unnamed;

public interface DrawCanvas {
    android.graphics.Canvas nativeCanvas();
}

// Stands in for Compose's Canvas.nativeCanvas accessor.
package unnamed;

public final class CanvasAdapter {
    public static android.graphics.Canvas toNativeCanvas(DrawCanvas canvas) {
        return canvas.nativeCanvas();
    }
}

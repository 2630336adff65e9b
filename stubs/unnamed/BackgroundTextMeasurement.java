// Stands in for Compose's background text measurement session: c() measures the text with the
// platform's Paint, a() marks the result ready for the listener and callback.
package unnamed;

import android.graphics.Paint;

public final class BackgroundTextMeasurement {
    public final String text;
    public final TextStyle style;
    public final TextLayoutListener listener;
    public final tp callback;
    public float width = -1;
    public boolean ready;

    public BackgroundTextMeasurement(String text, TextStyle style, TextMeasureMode widthMode, TextMeasureMode heightMode, TextLayoutListener listener, tp callback) {
        this.text = text;
        this.style = style;
        this.listener = listener;
        this.callback = callback;
    }

    public void c() {
        width = new Paint().measureText(text);
    }

    public void a() {
        ready = width >= 0;
    }
}

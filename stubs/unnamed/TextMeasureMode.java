// Stands in for a Compose text measuring mode (e: the one used for background measurement).
package unnamed;

public final class TextMeasureMode {
    public static final TextMeasureMode e = new TextMeasureMode();
}

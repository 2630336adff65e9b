// Stands in for Compose's TextAlign where UiComponentsKt.Label takes it; value as l71 (3 = Center).
package unnamed;

public class Shadow {
    public final int value;

    public Shadow(int value) {
        this.value = value;
    }
}

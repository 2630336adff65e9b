// Stands in for Compose's Modifier companion where AccountStatusCard starts its badge modifier.
package unnamed;

public final class IndicationHolder {
    public static final Modifier defaultIndication = ModifierElement.a;
}

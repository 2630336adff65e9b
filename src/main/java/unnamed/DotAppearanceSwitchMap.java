/*
 * A lookup table from DotAppearance ordinal to case number, filled once when the class loads.
 */
package unnamed;

/**
 * Maps DotAppearance ordinals to PulseDot's switch cases; 1 is the ring.
 */
public final class DotAppearanceSwitchMap {
    /**
     * Example: HOLLOW has ordinal 1 and maps to 1, FULL (ordinal 0) maps to 2, and PULSE (ordinal
     * 2) maps to 3.
     */
    public static final int[] $SwitchMap$unnamed$DotAppearance = new int[DotAppearance.values().length];

    static {
        $SwitchMap$unnamed$DotAppearance[DotAppearance.HOLLOW.ordinal()] = 1;
        $SwitchMap$unnamed$DotAppearance[DotAppearance.FULL.ordinal()] = 2;
        $SwitchMap$unnamed$DotAppearance[DotAppearance.PULSE.ordinal()] = 3;
    }
}

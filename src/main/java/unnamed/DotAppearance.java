/*
 * Order matters only through DotAppearanceSwitchMap, which indexes by ordinal.
 */
package unnamed;

/**
 * How UiComponents.PulseDot draws its dot: filled, as a ring, or filled and pulsing.
 */
public enum DotAppearance {
    FULL,
    HOLLOW,
    PULSE
}

/*
 * Banner colours are picked by ordinal, so reordering the constants changes them.
 */
package unnamed;

/**
 * Colours of UiComponents.Banner, by ordinal: info, danger, warn.
 */
public enum BannerTone {
    INFO,
    DANGER,
    WARN
}

/*
 * Holds the five packed color values of a context menu as an immutable value object. Equality
 * compares each pair of colors through ColorUtils.sameColor. Hashing folds the colors in a fixed
 * order with ColorFormatter.mixHash. toString prints each color through
 * ColorFormatter.appendColor, so all three stay consistent with the same color helpers.
 */
package unnamed;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * The parameter order (background, text, icon, disabled text, disabled icon) differs from the
     * field declaration order, so callers must pass the values positionally in this order.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // All five colors must match for two instances to be equal, and the checks stop at the
        // first pair that differs.
        return ColorUtils.sameColor(this.backgroundColor, contextMenuColors.backgroundColor) && ColorUtils.sameColor(this.textColor, contextMenuColors.textColor) && ColorUtils.sameColor(this.iconColor, contextMenuColors.iconColor) && ColorUtils.sameColor(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorUtils.sameColor(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int i = ColorUtils.STABLE;
        // Background is hashed and multiplied by 31, then text, icon and disabled text are mixed
        // in one after another. The disabled icon hash is added last without a multiplier, so
        // changing the order of these steps changes every hash.
        return Long.hashCode(this.disabledIconColor) + ColorFormatter.mixHash(ColorFormatter.mixHash(ColorFormatter.mixHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
    }

    public final String toString() {
        StringBuilder m = new StringBuilder("ContextMenuColors(backgroundColor=");
        ColorFormatter.appendColor(this.backgroundColor, m, ", textColor=");
        ColorFormatter.appendColor(this.textColor, m, ", iconColor=");
        ColorFormatter.appendColor(this.iconColor, m, ", disabledTextColor=");
        ColorFormatter.appendColor(this.disabledTextColor, m, ", disabledIconColor=");
        // The last color has no trailing separator, so it is described directly rather than
        // through appendColor, and the closing parenthesis follows.
        m.append((Object) ColorUtils.describe(this.disabledIconColor));
        m.append(')');
        return m.toString();
    }
}

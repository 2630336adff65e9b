/*
 * Two static name-to-colour tables, filled once when the class loads and looked up by token name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's colour tokens as ARGB values, read by UiComponents.resolveColor: tokens first, then
 * fallbackTokens (the status colours of the connection map).
 */
public final class ColorTokens {
    /**
     * The values are long because 0xFF... exceeds int's positive range; as a long each value fits
     * as 0xAARRGGBB, and AA of FF means fully opaque.
     */
    public static final Map<String, Long> tokens = new HashMap<>();
    public static final Map<String, Long> fallbackTokens = new HashMap<>();

    static {
        // Keys are the names callers pass, so a misspelled name finds no entry in either map.
        tokens.put("surface-page", 0xFFF4F6F9L);
        tokens.put("surface-raised", 0xFFFFFFFFL);
        tokens.put("text-primary", 0xFF111827L);
        tokens.put("text-secondary", 0xFF374151L);
        tokens.put("text-muted", 0xFF5B6472L);
        tokens.put("text-faint", 0xFF8A93A1L);
        tokens.put("border", 0xFFE3E6EBL);
        tokens.put("border-strong", 0xFF6B7280L);
        tokens.put("border-subtle", 0xFFEEF0F3L);
        tokens.put("action", 0xFF1F5FD6L);
        tokens.put("action-fg", 0xFFFFFFFFL);
        tokens.put("info", 0xFF1D4ED8L);
        tokens.put("info-soft", 0xFFEEF4FFL);
        tokens.put("info-border", 0xFFB9CFF8L);
        tokens.put("danger", 0xFFC62828L);
        tokens.put("danger-soft", 0xFFFDEEEEL);
        tokens.put("danger-border", 0xFFF3B9B9L);
        tokens.put("warn-soft", 0xFFFFF7E0L);
        tokens.put("warn-border", 0xFFF1D27AL);
        // map-danger has the same value as danger, so the map and the banners share one red.
        fallbackTokens.put("map-success", 0xFF1E9E4AL);
        fallbackTokens.put("map-warn", 0xFFD18A00L);
        fallbackTokens.put("map-danger", 0xFFC62828L);
    }
}

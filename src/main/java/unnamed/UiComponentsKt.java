/*
 * Keeps one shared LocalProvider of TextStyle, created once at class load, and two composables
 * built on it. applyStyle reads the style currently provided and provides a merged one to nested
 * content. Label reads the same provider when its arrangement takes the default, so it follows any
 * enclosing applyStyle. Both compute change flags for their arguments, skip their body when
 * shouldExecute declines, and register a restart object, StyleUpdate or LabelUpdate, that reruns
 * them with their arguments.
 */
package unnamed;

/**
 * Holds the shared default TextStyle local and the composables that read it or extend it.
 */
public abstract class UiComponentsKt {
    public static final LocalProvider defaultLocal;

    static {
        LocalBuilder c = new LocalBuilder(3);
        defaultLocal = new LocalProvider(c);
    }

    /**
     * Merges arrangement into the TextStyle currently provided by defaultLocal and provides the
     * result to callbacks. Nested calls therefore build on the outer style rather than replacing
     * it.
     */
    public static final void applyStyle(TextStyle arrangement, Callbacks callbacks, Composer composer, int changed) {
        int instanceBit;
        composer.startRestartGroup(15327438);
        // Bit 4 records arrangement as changed since the last composition and bit 2 as unchanged.
        int dirty = (composer.changed(arrangement) ? 4 : 2) | changed;
        // When the caller's flags already carry a state for callbacks, that state is reused
        // instead of asking the composer.
        if ((changed & 48) == 0) {
            if (composer.changedInstance(callbacks)) {
                instanceBit = 32;
            } else {
                instanceBit = 16;
            }
            dirty |= instanceBit;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            LocalProvider provider = defaultLocal;
            // Consumes the current style at this point in the tree, so the merge builds on
            // whatever an enclosing applyStyle provided.
            Coroutines.provideLocal(provider.provides(((TextStyle) composer.consume(provider)).merge(arrangement)), callbacks, composer, (dirty & 112) | 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the caller's original flags, not the computed dirty ones.
            scope.block = new StyleUpdate(arrangement, callbacks, changed);
        }
    }

    /**
     * Resolves defaults for unset parameters and fills in the color when it is unspecified. It
     * then merges the style values into one TextStyle and passes it to EffectRunner.renderText.
     * The defaults bits select the parameters that take defaults: 2 style, 4 color, 0x10 size,
     * 0x40 brush, 0x400 shadow, 0x1000 mode, 0x4000 maxLines, 0x20000 arrangement.
     */
    public static final void Label(String text, Modifier style, long color, long size, FontWeight brush, long spacing,
            TextAlign shadow, long height, int mode, boolean wrap, int maxLines, int minLines, TextStyle arrangement,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        int dirty;
        // Each argument's flags come from the caller's word when set there, and otherwise from a
        // composer comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int styleDefault = defaults & 2;
        Modifier currentStyle;
        // A defaulted argument gets fixed flags without a comparison, since its value is replaced
        // in the defaults branch below.
        if (styleDefault != 0) {
            dirty |= 0x30;
            currentStyle = style;
        } else if ((changed & 0x30) == 0) {
            currentStyle = style;
            dirty |= composer.changed(style) ? 32 : 16;
        } else {
            currentStyle = style;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int dirtySize = dirty | 0xc00;
        int sizeDefault = defaults & 0x10;
        int unchangedBit = 8192;
        if (sizeDefault != 0) {
            dirtySize = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtySize |= composer.changedLong(size) ? 16384 : 8192;
        }
        int dirtyBrush = dirtySize | 0x30000;
        int brushDefault = defaults & 0x40;
        FontWeight currentBrush;
        if (brushDefault != 0) {
            dirtyBrush = dirtySize | 0x1b0000;
            currentBrush = brush;
        } else if ((0x180000 & changed) == 0) {
            currentBrush = brush;
            dirtyBrush |= composer.changed(brush) ? 1048576 : 524288;
        } else {
            currentBrush = brush;
        }
        int dirtyFirst = dirtyBrush | 0x36c00000;
        int shadowDefault = defaults & 0x400;
        int dirtyShadow;
        TextAlign currentShadow;
        if (shadowDefault != 0) {
            dirtyShadow = changed1 | 6;
            currentShadow = shadow;
        } else {
            currentShadow = shadow;
            dirtyShadow = changed1 | (composer.changed(shadow) ? 4 : 2);
        }
        int dirtyMode = dirtyShadow | 0x30;
        int modeDefault = defaults & 0x1000;
        if (modeDefault != 0) {
            dirtyMode = dirtyShadow | 0x1b0;
        } else if ((changed1 & 0x180) == 0) {
            dirtyMode |= composer.changedInt(mode) ? 256 : 128;
        }
        int dirtyWrap = dirtyMode | 0xc00;
        int maxLinesDefault = defaults & 0x4000;
        // Folds the maxLines and arrangement flags into the second word; a defaulted arrangement
        // is never compared with the composer.
        int dirtySecond = (maxLinesDefault != 0 ? dirtyMode | 0x6c00
                : (changed1 & 0x6000) == 0 ? dirtyWrap | (composer.changedInt(maxLines) ? 16384 : unchangedBit) : dirtyWrap)
                | 0x1b0000 | ((defaults & 0x20000) == 0 && composer.changed(arrangement) ? 8388608 : 4194304);
        boolean currentWrap = true;
        TextStyle currentArrangement;
        // The body runs when either masked flag word differs from its fixed pattern, or as
        // shouldExecute otherwise decides.
        if (composer.shouldExecute(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (dirtySecond & 0x492493) != 4793490)) {
            composer.startDefaults();
            // When the caller sets bit 1 and defaults are still valid, the passed values are kept
            // as already resolved. Only the arrangement's flags are cleared, by masking off the
            // 0x1c00000 range, if it was defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20000) != 0) {
                    dirtySecond &= 0xfe3fffff;
                }
                currentWrap = wrap;
                currentArrangement = arrangement;
            } else {
                // Defaulted brush and shadow become null, a defaulted mode becomes 1, and a
                // defaulted maxLines becomes Integer.MAX_VALUE.
                if (styleDefault != 0) {
                    currentStyle = TextDefaults.alignment;
                }
                if (colorDefault != 0) {
                    color = ColorUtils.unspecified;
                }
                if (sizeDefault != 0) {
                    size = Units.unspecified;
                }
                if (brushDefault != 0) {
                    currentBrush = null;
                }
                spacing = Units.unspecified;
                if (shadowDefault != 0) {
                    currentShadow = null;
                }
                if (modeDefault != 0) {
                    mode = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x20000) != 0) {
                    // A defaulted arrangement is read from defaultLocal, so Label picks up the
                    // style that an enclosing applyStyle provides.
                    currentArrangement = (TextStyle) composer.consume(defaultLocal);
                    dirtySecond &= 0xfe3fffff;
                } else {
                    currentArrangement = arrangement;
                }
                height = spacing;
                minLines = 1;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-565217106);
            // 16 marks a color that is not specified
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-565216333);
                // Falls back to the arrangement's color, and then to the value provided under
                // LocalColors.key when that is unspecified too; for example, color 16 with an
                // arrangement color of 16 ends with the LocalColors value.
                resolvedColor = currentArrangement.color();
                if (resolvedColor == 16L) {
                    resolvedColor = ((ColorUtils) composer.consume(LocalColors.key)).value;
                }
                composer.endReplaceGroup(false);
            }
            composer.endReplaceGroup(false);
            // A null shadow passes 0 to copyWith. The merged style lays the resolved color, size,
            // brush, spacing and height over currentArrangement.
            TextStyle merged = TextStyle.copyWith(currentArrangement, resolvedColor, size, currentBrush, spacing,
                    currentShadow != null ? currentShadow.value : 0, height, 16609104);
            // dirtySecond is shifted left by 6 so that its masked ranges can be combined into the
            // flags built for renderText.
            int shifted = dirtySecond << 6;
            EffectRunner.renderText(text, currentStyle, merged, mode, currentWrap, maxLines, minLines, composer,
                    dirtyFirst & 0x7e | 0xc00 | shifted & 0xe000 | 0x30000 | shifted & 0x380000 | 0xc00000
                            | dirtyFirst << 18 & 0x70000000,
                    256);
        } else {
            composer.skipToGroupEnd();
            // On a skip, the passed wrap and arrangement are kept for the restart below.
            currentArrangement = arrangement;
            currentWrap = wrap;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the values as resolved in this pass, together with the original flag words
            // and defaults bits.
            scope.block = new LabelUpdate(text, currentStyle, color, size, currentBrush, spacing, currentShadow, height,
                    mode, currentWrap, maxLines, minLines, currentArrangement, changed, changed1, defaults);
        }
    }
}

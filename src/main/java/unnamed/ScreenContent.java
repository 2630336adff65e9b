package unnamed;

public abstract class ScreenContent {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Preconditions.requireSize(40.0F, 40.0F);
    }

    public static final void Content(String value, ModifierSpec modifier, AlignmentSpec alignment, boolean enabled, boolean readOnly, ArrangementSpec arrangement, TextStyleOptions textStyleOptions, Spacing spacing, boolean singleLine, int maxLines, int minLines, ShapeSpec shape, ModifierSpec modifier2, ColorSpec color, TypographySpec typography, Callbacks callbacks, ComposerScope composer, int changedFlags) {
        // The body runs unless every tracked argument reports its unchanged bit, in which case the
        // group is skipped and the previous output is kept.
        composer.startRestartGroup(2026950908);
        // Bit flags recording which arguments changed since the last composition.
        int changedHead = changedFlags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(alignment) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        int changed = changedHead | (composer.changed(readOnly) ? 16384 : 8192) | (composer.changed(arrangement) ? 131072 : 65536) | (composer.changed(textStyleOptions) ? 1048576 : 524288)
                | (composer.changed(spacing) ? 8388608 : 4194304) | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        int changed2 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(shape) ? 32 : 16) | 0x180 | (composer.changed(color) ? 2048 : 1024)
                | (composer.changed(typography) ? 16384 : 8192);
        ModifierSpec resolvedModifier;
        if (composer.shouldExecute(changed & 1, (0x12492493 & changed) != 306783378 || (changed2 & 0x12493) != 74898)) {
            composer.startDefaults();
            CompositionKey empty = ComposerDefaults.EMPTY;
            // When the low bit of changedFlags is set and defaults are still valid, the default
            // modifier passed in is reused rather than read from the remembered slot.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier2;
            } else {
                Object rememberedValue = composer.rememberedValue();
                // A slot equal to EMPTY means first composition, so the value is created once and
                // then reused on later passes.
                if (rememberedValue == empty) {
                    rememberedValue = new ComposerFactory(3);
                    composer.updateRememberedValue(rememberedValue);
                }
                resolvedModifier = (ModifierSpec) rememberedValue;
            }
            composer.endDefaults();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The state is seeded from value only on first composition; later changes reach it
                // through the effect built below.
                rememberedValue2 = StateFactory.create(new SessionState(value, 0L, 6));
                composer.updateRememberedValue(rememberedValue2);
            }
            StateRef stateRef = (StateHolder) rememberedValue2;
            SessionState sessionState = (SessionState) stateRef.getValue();
            long selection = sessionState.selection;
            TextRegion composition = sessionState.composition;
            SessionKey sessionKey = new SessionKey(value);
            SessionState copy = new SessionState(sessionKey, selection, composition);
            // The sync effect is rebuilt only when the session copy differs, so it is not
            // recreated on every pass.
            boolean changed3 = composer.changed(copy);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new EffectFactory(5, copy, stateRef);
                composer.updateRememberedValue(rememberedValue3);
            }
            EffectRunner.run((ValueSource) rememberedValue3, composer);
            // The value bits equal 4 only when composer.changed(value) was true, which then
            // replaces the remembered value state.
            boolean valueChanged = (changed & 0xe) == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (valueChanged || rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.create(value);
                composer.updateRememberedValue(rememberedValue4);
            }
            StateHolder stateRef2 = (StateHolder) rememberedValue4;
            textStyleOptions.getClass();
            Object defaultConfig = TextConfig.DEFAULT;
            int lineLimitValue = textStyleOptions.lineLimit;
            LineLimit lineLimit = new LineLimit(lineLimitValue);
            // A lineLimit of -1 means unset and resolves to 0.
            if (lineLimitValue == -1) {
                lineLimit = null;
            }
            int resolvedLineLimit = lineLimit != null ? lineLimit.value : 0;
            Boolean softWrapValue = textStyleOptions.softWrap;
            boolean softWrap = softWrapValue != null ? softWrapValue.booleanValue() : true;
            int maxLinesValue = textStyleOptions.maxLines;
            MaxLines maxLinesWrapper = new MaxLines(maxLinesValue);
            // A maxLines of 0 resolves to 1, and a minLines of -1 also resolves to 1, so an
            // all-unset style gives 0, 1 and 1.
            if (maxLinesValue == 0) {
                maxLinesWrapper = null;
            }
            int resolvedMaxLines = maxLinesWrapper != null ? maxLinesWrapper.value : 1;
            int minLinesValue = textStyleOptions.minLines;
            MinLines minLinesWrapper = new MinLines(minLinesValue);
            if (minLinesValue == -1) {
                minLinesWrapper = null;
            }
            int resolvedMinLines = minLinesWrapper != null ? minLinesWrapper.value : 1;
            TextDirectionAlgorithm direction = TextDirectionAlgorithm.DEFAULT;
            TextConfig textConfig = new TextConfig(singleLine, resolvedLineLimit, softWrap, resolvedMaxLines, resolvedMinLines, direction);
            boolean multiLine = !singleLine;
            // A single line forces both line counts to one.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The handler is rebuilt when the modifier instance changed (bits equal 32) or the
            // value state changed.
            boolean handlerChanged = (changed & 0x70) == 32 | composer.changed(stateRef2);
            Object rememberedValue5 = composer.rememberedValue();
            if (handlerChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ClickHandler(modifier, stateRef, stateRef2, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            ModifierSpec clickHandler = (ModifierSpec) rememberedValue5;
            // The changed2 flags are shifted left by 9 so they line up with the layout call's
            // parameter slots.
            int shifted = changed2 << 9;
            ScreenLayout.layout(copy, clickHandler, alignment, arrangement, shape, resolvedModifier, color, typography, multiLine, effectiveMaxLines, effectiveMinLines, textConfig, spacing, enabled, readOnly, callbacks, composer,
                    changed & 0x380 | changed >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    changed >> 15 & 0x380 | changed & 0x1c00 | changed & 0xe000 | 0x30000);
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier2;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A restart block is attached only when a scope is returned, and it recomposes with the
        // same arguments and the resolved modifier.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageContent(value, modifier, alignment, enabled, readOnly, arrangement, textStyleOptions, spacing, singleLine, maxLines, minLines, shape, resolvedModifier, color, typography, callbacks, changedFlags);
        }
    }
}

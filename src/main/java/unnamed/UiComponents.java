/*
 * Builds the app's composable UI: a font family from four font resources, a theme, small reusable
 * components, and the pages and dialogs assembled from them. The theme's colours and text styles
 * come from named colour tokens. Every colour goes through resolveColor, which throws when a token
 * is in neither table, so a missing token fails the first composition that asks for it. The
 * components share one shape. They fold each argument into dirty bits and run their body only when
 * $composer.O accepts those bits. At the end they store a matching *Restart object, holding their
 * arguments, on the value $composer.s() returns. The pages are built from helpers such as Layout,
 * Page, Message, Submit and Choice, and read their text styles through theme.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import app.vpn.mobile.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UiComponents {
    /**
     * The FontFamily is built once in the static block from four fonts: regular, medium, semibold
     * and bold. Both TextStyles created with new in this class name it.
     */
    public static final FontFamily statusIcons;

    static {
        // Each array entry pairs a font resource with the FontWeight that FontKt.d receives for
        // it. The slots run from NORMAL to BOLD in ascending weight.
        Font[] fonts = new Font[4];

        Font font = FontKt.d(R.font.app_regular, FontWeight.NORMAL);

        fonts[0] = font;

        font = FontKt.d(R.font.app_medium, FontWeight.MEDIUM);

        fonts[1] = font;

        font = FontKt.d(R.font.app_semibold, FontWeight.SEMI_BOLD);

        fonts[2] = font;

        font = FontKt.d(R.font.app_bold, FontWeight.BOLD);

        fonts[3] = font;
        statusIcons = new FontFamily(Objects.requireNonNull(Arrays.asList(fonts)));
    }

    /**
     * Provides a colour scheme and a typography to content, both rebuilt from tokens each time the
     * body runs, then passes them to MaterialTheme.b. Example: a $changed of 3 gives O the values
     * 3 & 1 = 1 and (3 & 3) != 2 = true.
     */
    public static final void AppTheme(final ComposableLambda content, Composer $composer, final int $changed) {
        $composer.X(-92359584);
        if ($composer.O($changed & 1, ($changed & 3) != 2)) {

            long textPrimary = UiComponents.resolveColor("text-primary");
            // Every style below is a copy of baseStyle, so the text-primary colour and the
            // statusIcons family start in all of them. body is the only copy that passes its own
            // colour (text-muted); the others pass 0L there.
            TextStyle baseStyle = new TextStyle(textPrimary, 0L, null, UiComponents.statusIcons, 0L, 0, 0L, 16777182);

            // th.c receives seven token colours in this order: action, action-fg, surface-page,
            // surface-raised, text-primary, danger, border. Any missing token throws before
            // MaterialTheme.b is reached.
            ColorScheme colors = th.c(UiComponents.resolveColor("action"), UiComponents.resolveColor("action-fg"), UiComponents.resolveColor("surface-page"), UiComponents.resolveColor("surface-raised"), UiComponents.resolveColor("text-primary"), UiComponents.resolveColor("danger"), UiComponents.resolveColor("border"), -71409668);

            // topBar, button and body each pass two wt.v values (16/22, 14/20, 13/18). title and
            // mono pass one value (20 and 24) with SEMI_BOLD and leave the second at 0L.
            TextStyle topBar = TextStyle.copy(baseStyle, 0L, wt.v(16), null, null, 0L, wt.v(22), null, 16646141);
            TextStyle button = TextStyle.copy(baseStyle, 0L, wt.v(14), null, null, 0L, wt.v(20), null, 16646141);
            TextStyle body = TextStyle.copy(baseStyle, UiComponents.resolveColor("text-muted"), wt.v(13), null, null, 0L, wt.v(18), null, 16646140);
            FontWeight fw = FontWeight.SEMI_BOLD;
            TextStyle title = TextStyle.copy(baseStyle, 0L, wt.v(20), fw, null, 0L, 0L, null, 16777209);
            TextStyle mono = TextStyle.copy(baseStyle, 0L, wt.v(24), fw, null, 0L, 0L, null, 16777209);

            // Typography's arguments are positional: mono, title, topBar, button, body, then the 15-size
            // style. Other composables read fields such as .k and .m, so reordering these changes
            // their text.
            MaterialTheme.b(colors, null, new Typography(mono, title, topBar, button, body, TextStyle.copy(baseStyle, 0L, wt.v(15), fw, null, 0L, 0L, null, 16777209), 24991), content, $composer, 3072);
        } else {
            $composer.R();
        }
        // The value from s() can be null. When it is not, its d field gets an AppThemeRestart
        // holding content and $changed. Each component below ends the same way with its own
        // *Restart type and arguments.
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new AppThemeRestart(content, $changed, 1);
        }
    }

    // Looks the token up in the main table first, then in the fallback table.
    public static final long resolveColor(String token) {
        // A null token throws NullPointerException here, before either table is read.
        token.getClass();
        // A token found in tokens wins even if fallbackTokens also holds it. Only a miss in both
        // ends in IllegalStateException, with the message "no token " followed by the name.
        Long k = ColorTokens.tokens.get(token);
        if (k == null) {
            k = ColorTokens.fallbackTokens.get(token);
            if (k == null) {
                throw new IllegalStateException(("no token " + token).toString());
            }
        }
        // intValue() keeps only the low 32 bits of the stored Long before ag.e receives it. Any
        // higher bits are dropped.
        return ag.e(k.intValue());
    }

    /**
     * Draws content inside a card coloured surface-raised with a 1.0F border-coloured edge. The
     * card's chain is the same one Dialog builds, except that s4.I gets 16.0F here and 20.0F
     * there.
     */
    public static final void SurfaceCard(Modifier modifier, final ComposableLambda content, Composer $composer, final int $changed) {
        $composer.X(-1964166426);
        // OR-ing 6 sets both bits of the first slot whatever the caller passed. Example:
        // ProfileDetailPage passes 48, so $dirty is 54. Then 54 & 1 is 0 and 54 & 19 is 18, so O
        // receives 0 and false.
        int $dirty = $changed | 6;
        Modifier modifier2 = modifier;
        if ($composer.O($dirty & 1, ($dirty & 19) != 18)) {
            Modifier cardModifier = s4.I(y1.h(s4.j(t21.a, UiComponents.resolveColor("surface-raised"), gv0.a(12.0F)), 1.0F, UiComponents.resolveColor("border"), gv0.a(12.0F)), 16.0F);

            MeasurePolicy measurePolicy = ag.v($composer);

            // Emit the layout node and set its measure policy, locals, key hash and modifier.
            int currentCompositeKeyHash = Long.hashCode($composer.S);
            vn0 currentCompositionLocalMap = $composer.l();
            Modifier materialized = Effects.C($composer, cardModifier);
            wj.c.getClass();
            pk factory = vj.b;
            $composer.Y();
            if ($composer.R) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wt.L(vj.e, $composer, measurePolicy);
            wt.L(vj.d, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            wt.L(vj.f, $composer, keyHash);
            wt.H($composer, vj.g);
            wt.L(vj.c, $composer, materialized);

            // content runs with 6 after the node setup and before q(true), so everything it emits
            // lies between them.
            content.invoke($composer, 6);
            $composer.q(true);
            // After the body has run, the restart holder receives ModifierElement.a rather than
            // the modifier the caller passed.
            modifier2 = ModifierElement.a;
        } else {
            $composer.R();
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SurfaceCardRestart(modifier2, content, $changed, 1);
        }
    }

    public static final void UpperCaseLabel(String text, Modifier modifier, Composer $composer, final int $changed) {
        Modifier modifier2;
        // A null text throws here, before any composer call is made.
        text.getClass();
        $composer.X(-1043392286);
        // Only the text slot varies: 4 when f(text) is true, 2 otherwise, with 48 always set.
        // Example with a $changed of 0: 0|2|48 = 50 and 50 & 19 = 18, so O gets false. 0|4|48 = 52
        // and 52 & 19 = 16, so O gets true.
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | 48;
        if ($composer.O($dirty & 1, ($dirty & 19) != 18)) {

            // Locale.ROOT keeps the upper-casing the same on every device. Under a Turkish default
            // locale, i would otherwise become a dotted capital.
            String upperCase = text.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            ModifierElement companion = ModifierElement.a;

            Modifier padded = s4.L(companion, 0.0F, 0.0F, 0.0F, 7);

            long fontSize = wt.v(12);
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            long letterSpacing = wt.u(0.6);

            // The style is built directly rather than copied from Typography. It uses the
            // text-muted colour, SEMI_BOLD, statusIcons, wt.v(12) and wt.u(0.6).
            na1.b(upperCase, padded, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(resolveColor("text-muted"), fontSize, fontWeight, statusIcons, letterSpacing, 0, 0L, 16777048), $composer, 0, 0, 131068);

            modifier2 = companion;
        } else {
            $composer.R();
            modifier2 = modifier;
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new UpperCaseLabelRestart(text, modifier2, $changed);
        }
    }

    /**
     * Draws a dot of the given colour and size. Its alpha cycles between 0.35 and 1.0 when
     * appearance is PULSE and the system animator duration scale is not 0. Otherwise alpha stays
     * at 1.0.
     */
    public static final void PulseDot(long color, final DotAppearance appearance, int size, Composer $composer, final int $changed) {
        $composer.X(738683324);
        int $dirty2 = $changed;
        // Each argument is checked only when its slot in $changed is 0. color uses slot 6 (4 or
        // 2), appearance slot 48 (32 or 16, with null counted as -1), and size slot 384 (256 or
        // 128).
        if (($changed & 6) == 0) {
            $dirty2 |= $composer.e(color) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty2 |= $composer.d(appearance == null ? -1 : appearance.ordinal()) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty2 |= $composer.d(size) ? 256 : 128;
        }
        // The mask 147 covers bit 0 and the low bit of each slot. Example: with a $changed of 0
        // and e and both d calls false, $dirty2 is 2|16|128 = 146, so O gets false. If e is true
        // instead, $dirty2 is 4|16|128 = 148, 148 & 147 = 144, and O gets true.
        if ($composer.O($dirty2 & 1, ($dirty2 & 147) != 146)) {

            float alpha = 1.0F;


            boolean shouldAnimate;
            // Only PULSE reads the system setting. Every other appearance sets shouldAnimate to
            // false without touching the context.
            if (appearance == DotAppearance.PULSE) {
                $composer.W(1205074091);

                Context context = (Context) $composer.j(LocalContext.b);
                // 获取系统动画缩放比例（0表示关闭动画）
                Object animationsOff;
                try {
                    animationsOff = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0.0F;
                } catch (Throwable e) {
                    animationsOff = new Result.Failure(e);
                }

                // A scale of exactly 0 yields TRUE, so the dot does not animate. A read that
                // throws yields a Failure, which counts as FALSE, so the dot still animates.
                // getFloat's default of 1f also leads to animating when the setting is absent.
                shouldAnimate = !(Boolean) (animationsOff instanceof Result.Failure ? Boolean.FALSE : animationsOff);
                $composer.q(false);
            } else {

                shouldAnimate = false;
                $composer.W(-1297407606);
                $composer.q(false);
            }
            if (shouldAnimate) {
                $composer.W(-1297360915);
                // A new d40 is built and stored with f0 only when L() returns ck.a. Otherwise the
                // object L() returns is reused. animatedAlpha below follows the same rule.
                Object cached = $composer.L();
                tz0 compositionKey = ck.a;

                if (cached == compositionKey) {
                    cached = new d40();
                    $composer.f0(cached);
                }

                d40 animatable = (d40) cached;
                animatable.a(0, $composer);

                // With RepeatMode.Reverse, the infinite spec carries alpha from minAlpha to
                // maxAlpha and back, instead of restarting from minAlpha on each cycle.
                TweenSpec tween = y1.T(700, null, 6);
                InfiniteRepeatableSpec repeatSpec = new InfiniteRepeatableSpec(tween, RepeatMode.Reverse);
                Float minAlpha = 0.35F;
                Float maxAlpha = 1.0F;

                Object calculation = $composer.L();
                if (calculation == compositionKey) {
                    calculation = new TransitionAnimationState(animatable, minAlpha, maxAlpha, repeatSpec);
                    $composer.f0(calculation);
                }
                TransitionAnimationState animatedAlpha = (TransitionAnimationState) calculation;

                boolean specChanged = $composer.h(repeatSpec);
                Object updateEffect = $composer.L();
                // The side effect is rebuilt when h(repeatSpec) returns true or the slot holds
                // ck.a, and Effects.j receives it either way.
                if (specChanged || updateEffect == compositionKey) {
                    updateEffect = new AnimateValueSideEffect(minAlpha, animatedAlpha, maxAlpha, repeatSpec);
                    $composer.f0(updateEffect);
                }
                Effects.j((Function0) updateEffect, $composer);

                boolean transitionChanged = $composer.h(animatable);
                Object disposeEffect = $composer.L();
                // The second effect is rebuilt under the same rule, keyed on h(animatable).
                // Effects.f receives it together with animatedAlpha.
                if (transitionChanged || disposeEffect == compositionKey) {
                    disposeEffect = new c(13, animatable, animatedAlpha);
                    $composer.f0(disposeEffect);
                }

                Effects.f(animatedAlpha, (Function1) disposeEffect, $composer);
                // alpha takes the current Number held in animatedAlpha.g, converted to float. The
                // non-pulsing path keeps 1.0F.
                alpha = ((Number) animatedAlpha.g.getValue()).floatValue();
                $composer.q(false);
            } else {
                $composer.W(-231823902);
                $composer.q(false);
            }
            // One modifier, sized by t21.e(size) and given alpha through AlphaKt.t, feeds both
            // drawing branches.
            Modifier modifier = AlphaKt.t(t21.e(size), alpha);

            // appearance.ordinal() is read with no null check, so appearance must not be null even
            // though the dirty check accepts null as -1. Switch-map entry 1 draws with y1.h and
            // 2.0F; every other entry uses s4.j with the colour.
            switch (DotAppearanceSwitchMap.$SwitchMap$unnamed$DotAppearance[appearance.ordinal()]) {
                case 1:
                    $composer.W(1205084643);
                    BoxKt.a(y1.h(modifier, 2.0F, color, gv0.a), $composer, 0);
                    $composer.q(false);
                    break;
                default:
                    $composer.W(1205086433);
                    BoxKt.a(s4.j(modifier, color, gv0.a), $composer, 0);
                    $composer.q(false);
                    break;
            }
        } else {
            $composer.R();
        }

        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PulseDotRestart(color, appearance, size, $changed);
        }
    }

    /**
     * Emits kt.e with a t21.b modifier built from size. Every caller in this class passes a
     * $changed of 6. Since 6 & 1 is 0 and 6 & 3 is 2, O receives 0 and false.
     */
    public static final void Spacer(int size, Composer $composer, final int $changed) {
        $composer.X(-674321321);
        if ($composer.O($changed & 1, ($changed & 3) != 2)) {

            ModifierElement companion = ModifierElement.a;

            kt.e($composer, t21.b(companion, size));
        } else {
            $composer.R();
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SpacerRestart(size, $changed);
        }
    }

    /**
     * The button's background is the action colour when primary and border-strong otherwise. The
     * label is always drawn in action-fg on Typography field m, whichever background is used.
     */
    public static final void ActionButton(final int $changed, int $default, Function0 onClick, Composer $composer, final Modifier modifier, String label, boolean primary) {
        Modifier modifier2;
        label.getClass();
        onClick.getClass();
        $composer.X(474637062);
        int $dirty0 = $changed | ($composer.f(label) ? 4 : 2);
        // Bit 2 of $default marks primary as omitted. The slot then gets a fixed 48 without a
        // comparison, and primary is forced to true inside the body. Every caller in this class
        // passes a $default of 2.
        int primaryDefault = $default & 2;
        int $dirty1;
        if (primaryDefault != 0) {
            $dirty1 = $dirty0 | 48;
        } else {
            $dirty1 = $dirty0 | ($composer.g(primary) ? 32 : 16);
        }
        // 384 fills the modifier slot without a comparison, and onClick adds 2048 or 1024. Example
        // with a $changed of 0, f and h false, and primary omitted: 2|48|384|1024 = 1458 and 1458
        // & 1171 = 1170, so O gets false. A label for which f returns true gives 1460 & 1171 =
        // 1168, so O gets true.
        int $dirty = $dirty1 | 384 | ($composer.h(onClick) ? 2048 : 1024);
        if ($composer.O($dirty & 1, ($dirty & 1171) != 1170)) {
            if (primaryDefault != 0) {
                primary = true;
            }

            // The colour choice reads primary after the default above has been applied.
            Modifier background = s4.j(t21.c(t21.a, 48.0F), resolveColor(primary ? "action" : "border-strong"), gv0.a(10.0F));

            Object semantics = $composer.L();
            if (semantics == ck.a) {
                semantics = new ux0(23);
                $composer.f0(semantics);
            }

            // Mask 14 leaves bit 0 clear, so enabled (true) reaches s4.s; primary sets only the colour.
            // LinkButton and OutlinedActionButton pass false with mask 15, which sets that bit instead.
            Modifier materializerOf = s4.J(s4.s(SemanticsModifierKt.a(background, (Function1) semantics), true, null, onClick, 14), 16.0F, 12.0F);

            BoxMeasurePolicy measurePolicy = BoxKt.d(s2.j, false);

            // Emit the layout node and set its measure policy, locals, key hash and modifier.
            int currentCompositeKeyHash = Long.hashCode($composer.S);
            vn0 currentCompositionLocalMap = $composer.l();
            Modifier materialized = Effects.C($composer, materializerOf);
            wj.c.getClass();
            pk factory = vj.b;
            $composer.Y();
            if ($composer.R) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wt.L(vj.e, $composer, measurePolicy);
            wt.L(vj.d, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            wt.L(vj.f, $composer, keyHash);
            wt.H($composer, vj.g);
            wt.L(vj.c, $composer, materialized);

            TextStyle mono = TextStyle.copy(((Typography) $composer.j(LocalTypography.a)).m, UiComponents.resolveColor("action-fg"), 0L, null, null, 0L, 0L, null, 16777214);

            // $dirty & 14 passes on only the label's slot.
            na1.b(label, null, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, mono, $composer, $dirty & 14, 0, 130046);

            $composer.q(true);
            modifier2 = ModifierElement.a;
        } else {
            $composer.R();
            modifier2 = modifier;
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            // The holder receives primary as it stands after the default was applied, which is
            // true whenever primary was omitted.
            endRestartGroup.d = new ActionButtonRestart($changed, $default, onClick, modifier2, label, primary);
        }
    }

    /**
     * Lays out a row: a PulseDot of size 8, a kt.e element with t21.i(6.0F), then the text on
     * Typography field k at MEDIUM weight.
     */
    public static final void StatusIndicator(String text, long color, DotAppearance appearance, Composer $composer, int $changed) {
        text.getClass();
        $composer.X(389441210);
        // All three slots are always computed: text 4 or 2, color 32 or 16, and appearance 256 or
        // 128, with null counted as -1.
        int $dirty = $changed | ($composer.f(text) ? 4 : 2) | ($composer.e(color) ? 32 : 16) | ($composer.d(appearance == null ? -1 : appearance.ordinal()) ? 256 : 128);
        if ($composer.O($dirty & 1, ($dirty & 147) != 146)) {
            Alignment verticalAlignment = s2.p;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a, verticalAlignment, $composer, 48);

            // Emit the layout node and set its measure policy, locals, key hash and modifier.
            int currentCompositeKeyHash = Long.hashCode($composer.S);
            vn0 currentCompositionLocalMap = $composer.l();
            Modifier materialized = Effects.C($composer, ModifierElement.a);
            wj.c.getClass();
            pk factory = vj.b;
            $composer.Y();
            if ($composer.R) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wt.L(vj.e, $composer, measurePolicy);
            wt.L(vj.d, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            wt.L(vj.f, $composer, keyHash);
            wt.H($composer, vj.g);
            wt.L(vj.c, $composer, materialized);

            // Shifting right by 3 moves color's bits (32 or 16) into PulseDot's first slot (4 or
            // 2), and appearance's bits (256 or 128) into its 48 slot. 384 marks the constant
            // size. Example: a $dirty of 292 (4|32|256) shifts to 36, and 36 & 14 | 384 | 36 & 112
            // = 4 | 384 | 32 = 420.
            int dotChanged = $dirty >> 3;
            PulseDot(color, appearance, 8, $composer, dotChanged & 14 | 384 | dotChanged & 112);
            kt.e($composer, t21.i(6.0F));
            na1.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((Typography) $composer.j(LocalTypography.a)).k, 0L, 0L, FontWeight.MEDIUM, null, 0L, 0L, null, 16777211), $composer, $dirty & 14, 0, 131070);
            $composer.q(true);
        } else {
            $composer.R();
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusIndicatorRestart(text, color, appearance, $changed);
        }
    }

    /**
     * Draws text in a box whose fill and edge colours both come from the tone.
     */
    public static final void Banner(String text, BannerTone tone, Modifier modifier, Composer $composer, int $changed, int $default) {
        text.getClass();
        $composer.X(1708637026);
        int $dirty0 = $changed | ($composer.f(text) ? 4 : 2);
        // Bit 2 of $default means modifier was omitted. ModifierElement.a is used in its place once the body
        // runs.
        int modifierDefault = $default & 4;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $dirty0 | 384;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            // The modifier's slot is compared with f only when the caller passed a modifier.
            $dirty = $dirty0 | ($composer.f(modifier) ? 256 : 128);
        }
        if ($composer.O($dirty & 1, ($dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierElement.a;
            }
            // Colors follow the ordinal: 0 uses the info tokens, 1 danger and 2 warn. Reordering
            // BannerTone constants swaps them, and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = tone.ordinal();
            Pair colors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    long soft = resolveColor("warn-soft");
                    oh softColor = new oh(soft);
                    long edge = resolveColor("warn-border");
                    oh edgeColor = new oh(edge);
                    colors = new Pair(softColor, edgeColor);
                } else {
                    long soft = resolveColor("danger-soft");
                    oh softColor = new oh(soft);
                    long edge = resolveColor("danger-border");
                    oh edgeColor = new oh(edge);
                    colors = new Pair(softColor, edgeColor);
                }
            } else {
                long soft = resolveColor("info-soft");
                oh softColor = new oh(soft);
                long edge = resolveColor("info-border");
                oh edgeColor = new oh(edge);
                colors = new Pair(softColor, edgeColor);
            }
            // The Pair holds both colours wrapped in oh, and they are read back as longs through
            // .a.
            long background = ((oh) colors.getFirst()).a;
            long border = ((oh) colors.getSecond()).a;
            // The box chain starts from modifier2.c(t21.a). It then adds s4.j with the fill
            // colour, y1.h with 1.0F and the edge colour, and s4.I with 12.0F. Both s4.j and y1.h
            // use gv0.a(10.0F).
            na1.b(text, s4.I(y1.h(s4.j(modifier2.c(t21.a), background, gv0.a(10.0F)), 1.0F, border, gv0.a(10.0F)), 12.0F), 0L, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, ((Typography) $composer.j(LocalTypography.a)).k, $composer, $dirty & 14, 0, 131068);
        } else {
            $composer.R();
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new BannerRestart(text, tone, modifier2, $changed, $default, 7);
        }
    }

    /**
     * Lays out a row of a label, a value and an optional trailing composable. The label gets
     * lv0.a(0.42F) and the value lv0.a(0.58F); the two fractions add up to 1.0F.
     */
    public static final void InfoRow(String label, String value, Function2 trailing, Composer $composer, int $changed, int $default) {
        label.getClass();
        value.getClass();
        $composer.X(-20042237);
        // The label slot is always set from f. value is checked only when its slot (48) in
        // $changed is 0.
        int $dirty = ($composer.f(label) ? 4 : 2) | $changed;
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(value) ? 32 : 16;
        }
        int trailingDefault = $default & 4;
        Function2 trailing2;
        // Bit 2 of $default marks trailing as omitted. Its slot then gets 384 without a
        // comparison, and trailing2 becomes null once the body runs. Every caller in this class
        // passes a $default of 4.
        if (trailingDefault != 0) {
            $dirty |= 384;
            trailing2 = trailing;
        } else if (($changed & 384) == 0) {
            trailing2 = trailing;
            $dirty |= $composer.h(trailing) ? 256 : 128;
        } else {
            trailing2 = trailing;
        }
        if ($composer.O($dirty & 1, ($dirty & 147) != 146)) {
            trailing2 = trailingDefault != 0 ? null : trailing2;
            Modifier rowModifier = s4.K(t21.a, 0.0F, 6.0F, 1);
            Alignment verticalAlignment = s2.p;
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.d, verticalAlignment, $composer, 54);

            // Emit the layout node and set its measure policy, locals, key hash and modifier.
            int currentCompositeKeyHash = Long.hashCode($composer.S);
            vn0 currentCompositionLocalMap = $composer.l();
            Modifier materialized = Effects.C($composer, rowModifier);
            wj.c.getClass();
            pk factory = vj.b;
            $composer.Y();
            if ($composer.R) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wt.L(vj.e, $composer, measurePolicy);
            wt.L(vj.d, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            wt.L(vj.f, $composer, keyHash);
            wt.H($composer, vj.g);
            wt.L(vj.c, $composer, materialized);

            LocalProvider localTypography = LocalTypography.a;
            TextStyle labelStyle = TextStyle.copy(((Typography) $composer.j(localTypography)).k, resolveColor("text-muted"), 0L, null, null, 0L, 0L, null, 16777214);
            na1.b(label, lv0.a(0.42F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, $composer, $dirty & 14, 0, 131068);
            TextStyle valueStyle = ((Typography) $composer.j(localTypography)).k;
            // $dirty >> 3 & 14 moves value's slot (32 or 16) down to 4 or 2 for na1.b. The
            // trailing call below uses >> 6 the same way for its 256 or 128.
            na1.b(value, lv0.a(0.58F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer, $dirty >> 3 & 14, 0, 131068);
            // Each branch calls W with its own key, and both reach the single q(false) below. As
            // in the other components, q(true) then follows the node setup begun with Y().
            if (trailing2 == null) {
                $composer.W(1732721906);
            } else {
                $composer.W(55894255);
                trailing2.invoke($composer, $dirty >> 6 & 14);
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.R();
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new InfoRowRestart(label, value, trailing2, $changed, $default);
        }
    }

    /**
     * A clickable text label drawn on Typography field k, in the danger colour when danger is true
     * and in info otherwise.
     */
    public static final void LinkButton(int $changed, int $default, Function0 onClick, Composer $composer, Modifier modifier, String label, boolean danger) {
        label.getClass();
        onClick.getClass();
        $composer.X(1376812383);
        int $dirty0;
        // Each slot is filled from the composer only when the caller left it 0: label in 6, danger
        // in 384, onClick in 3072. The modifier slot 48 is always set.
        if (($changed & 6) == 0) {
            $dirty0 = ($composer.f(label) ? 4 : 2) | $changed;
        } else {
            $dirty0 = $changed;
        }
        int $dirty = $dirty0 | 48;
        int dangerDefault = $default & 4;
        // Bit 2 of $default marks danger as omitted. 432 then sets both the modifier slot (48) and
        // the danger slot (384), and danger becomes false in the body. Callers here pass 4 for
        // that default, or 0 to use danger as given.
        if (dangerDefault != 0) {
            $dirty = $dirty0 | 432;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.g(danger) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        Modifier modifier2;
        if ($composer.O($dirty & 1, ($dirty & 1171) != 1170)) {
            if (dangerDefault != 0) {
                danger = false;
            }
            ModifierElement companion = ModifierElement.a;
            Modifier sized = t21.c(companion, 48.0F);
            Object semantics = $composer.L();
            if (semantics == ck.a) {
                semantics = new ux0(24);
                $composer.f0(semantics);
            }
            Modifier clickable = s4.s(SemanticsModifierKt.a(sized, (Function1) semantics), false, null, onClick, 15);
            // BoxKt.d receives s2.i here, where ActionButton and OutlinedActionButton pass s2.j.
            BoxMeasurePolicy measurePolicy = BoxKt.d(s2.i, false);

            // Emit the layout node and set its measure policy, locals, key hash and modifier.
            int currentCompositeKeyHash = Long.hashCode($composer.S);
            vn0 currentCompositionLocalMap = $composer.l();
            Modifier materialized = Effects.C($composer, clickable);
            wj.c.getClass();
            pk factory = vj.b;
            $composer.Y();
            if ($composer.R) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wt.L(vj.e, $composer, measurePolicy);
            wt.L(vj.d, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            wt.L(vj.f, $composer, keyHash);
            wt.H($composer, vj.g);
            wt.L(vj.c, $composer, materialized);

            // Mask 16777210 clears bits 0 and 2, matching the color and FontWeight.MEDIUM passed.
            TextStyle style = TextStyle.copy(((Typography) $composer.j(LocalTypography.a)).k, resolveColor(danger ? "danger" : "info"), 0L, FontWeight.MEDIUM, null, 0L, 0L, null, 16777210);
            modifier2 = companion;
            na1.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, $dirty & 14, 0, 131070);
            $composer.q(true);
        } else {
            $composer.R();
            modifier2 = modifier;
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LinkButtonRestart($changed, $default, onClick, modifier2, label, danger);
        }
    }

    /**
     * Built like ActionButton but uses y1.h with border-strong in place of s4.j with a fill
     * colour. The label is in text-primary on Typography field m, with the same s4.J values of
     * 16.0F and 12.0F.
     */
    public static final void OutlinedActionButton(String label, Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        label.getClass();
        onClick.getClass();
        $composer.X(-1226835684);
        // 432 fixes the two middle slots, so only label (4 or 2) and onClick (2048 or 1024) vary.
        // Example with a $changed of 0 and f and h false: 2|432|1024 = 1458 and 1458 & 1171 =
        // 1170, so O gets false.
        int $dirty = $changed | ($composer.f(label) ? 4 : 2) | 432 | ($composer.h(onClick) ? 2048 : 1024);
        Modifier modifier2;
        if ($composer.O($dirty & 1, ($dirty & 1171) != 1170)) {
            Modifier bordered = y1.h(t21.c(t21.a, 48.0F), 1.0F, resolveColor("border-strong"), gv0.a(10.0F));
            Object semantics = $composer.L();
            if (semantics == ck.a) {
                semantics = new ux0(22);
                $composer.f0(semantics);
            }
            Modifier padded = s4.J(s4.s(SemanticsModifierKt.a(bordered, (Function1) semantics), false, null, onClick, 15), 16.0F, 12.0F);
            BoxMeasurePolicy measurePolicy = BoxKt.d(s2.j, false);

            // Emit the layout node and set its measure policy, locals, key hash and modifier.
            int currentCompositeKeyHash = Long.hashCode($composer.S);
            vn0 currentCompositionLocalMap = $composer.l();
            Modifier materialized = Effects.C($composer, padded);
            wj.c.getClass();
            pk factory = vj.b;
            $composer.Y();
            if ($composer.R) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            wt.L(vj.e, $composer, measurePolicy);
            wt.L(vj.d, $composer, currentCompositionLocalMap);
            Integer keyHash = currentCompositeKeyHash;
            wt.L(vj.f, $composer, keyHash);
            wt.H($composer, vj.g);
            wt.L(vj.c, $composer, materialized);

            na1.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle.copy(((Typography) $composer.j(LocalTypography.a)).m, resolveColor("text-primary"), 0L, null, null, 0L, 0L, null, 16777214), $composer, $dirty & 14,
                    0, 131070);
            $composer.q(true);
            modifier2 = ModifierElement.a;
        } else {
            $composer.R();
            modifier2 = modifier;
        }
        js0 endRestartGroup = $composer.s();
        if (endRestartGroup != null) {
            endRestartGroup.d = new OutlinedActionButtonRestart(label, modifier2, onClick, $changed);
        }
    }

    // BackHandler: while enabled, a back press runs onBack instead of the activity's own back.
    public static final void HandleBack(boolean enabled, Function0 onBack, Composer $composer, int $changed) {
        EffectRunner.handleBack(enabled, onBack, $composer);
    }

    // Shared by the pages (here and in ScreenContent): theme styles, string resources, text, layout
    // nodes and the page frame, built like the components above.

    static Typography theme(Composer $composer) {
        // Reads the Typography through LocalTypography.a with j, the same lookup the components
        // above make inline.
        return (Typography) $composer.j(LocalTypography.a);
    }

    /**
     * args is forwarded as a single array, so a call with no extra arguments passes an empty
     * array.
     */
    static String text(int id, Composer $composer, Object... args) {
        return StringResources.getFormatted(id, args, $composer);
    }

    /**
     * Passes 0 as the change bits to na1.b, so every call carries no change information for the
     * text.
     */
    static void Text(String text, TextStyle style, Composer $composer) {
        na1.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, $composer, 0, 0, 131070);
    }

    // A layout node around content, emitted as SurfaceCard emits its own: a column (ag.v) or a row.
    static void Layout(Modifier modifier, MeasurePolicy measurePolicy, ComposableLambda content, Composer $composer) {
        // Unlike SurfaceCard, only the measure policy and the modifier are set here, with no
        // locals, key hash or wt.H call. content runs with 6 before q(true).
        $composer.Y();
        if ($composer.R) {
            $composer.k(vj.b);
        } else {
            $composer.i0();
        }
        wt.L(vj.e, $composer, measurePolicy);
        wt.L(vj.c, $composer, modifier);
        content.invoke($composer, 6);
        $composer.q(true);
    }

    static void Row(ComposableLambda content, Composer $composer) {
        // Uses the same row policy as StatusIndicator (Arrangement.a, s2.p, 48) on t21.a.
        Layout(t21.a, RowKt.rowMeasurePolicy(Arrangement.a, s2.p, $composer, 48), content, $composer);
    }

    // The frame of a page: a back link when back is given, the title when there is one, then content.
    static void Page(String title, Function0 back, ComposableLambda content, Composer $composer) {
        // The page is one node padded by s4.I with 20.0F, using the ag.v policy that SurfaceCard
        // also uses.
        Layout(s4.I(t21.a, 20.0F), ag.v($composer), (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            if (back != null) {
                // A $default of 4 leaves danger omitted, so the back link uses the info colour.
                UiComponents.LinkButton(0, 4, back, composer, null, text(R.string.sign_in_back, composer), false);
            }
            if (title != null) {
                // The title uses Typography field f and is followed by a 16 spacer. With no title,
                // content starts right after the back link.
                Text(title, theme(composer).f, composer);
                UiComponents.Spacer(16, composer, 6);
            }
            // content receives 0 as its change bits.
            content.invoke(composer, 0);
            return Unit.INSTANCE;
        }, $composer);
    }

    // A status message: an error in a danger banner, a notice in an info banner. Empty shows nothing.
    static void Message(String message, BannerTone tone, Composer $composer) {
        // Both null and an empty string take the second branch, which only calls W and q(false).
        if (message != null && message.length() > 0) {
            $composer.W(-1402447245);
            // A $default of 4 omits the modifier, so Banner substitutes ModifierElement.a.
            UiComponents.Banner(message, tone, null, $composer, 0, 4);
            UiComponents.Spacer(12, $composer, 6);
            $composer.q(false);
        } else {
            $composer.W(-1402395118);
            $composer.q(false);
        }
    }

    // The primary action of a form, or a pulsing "please wait" while its task runs.
    static void Submit(String label, boolean busy, Function0 onClick, Composer $composer) {
        if (busy) {
            $composer.W(1297045931);
            // The busy indicator uses the action colour with PULSE, so it pulses unless the system
            // animator scale is 0.
            UiComponents.StatusIndicator(text(R.string.busy, $composer), UiComponents.resolveColor("action"), DotAppearance.PULSE, $composer, 0);
            $composer.q(false);
        } else {
            $composer.W(1297090283);
            // A $default of 2 lets primary default to true, the same value passed here.
            UiComponents.ActionButton(0, 2, onClick, $composer, null, label, true);
            $composer.q(false);
        }
        // The 8 spacer follows either branch, so the gap below is the same while busy and idle.
        UiComponents.Spacer(8, $composer, 6);
    }

    // One button per choice: the selected one filled, the others outlined.
    static void Choice(String label, boolean selected, Function0 onClick, Composer $composer) {
        if (selected) {
            $composer.W(-563036372);
            UiComponents.ActionButton(0, 2, onClick, $composer, null, label, true);
            $composer.q(false);
        } else {
            $composer.W(-562990388);
            UiComponents.OutlinedActionButton(label, null, onClick, $composer, 0);
            $composer.q(false);
        }
        UiComponents.Spacer(8, $composer, 6);
    }

    // The names the cards call the components above under.
    public static final void StatusBadge(String text, BannerTone tone, Modifier modifier, Composer $composer, int $changed, int $default) {
        Banner(text, tone, modifier, $composer, $changed, $default);
    }

    public static final void StatusChip(int $changed, int $default, Function0 onClick, Composer $composer, Modifier modifier, String label, boolean danger) {
        LinkButton($changed, $default, onClick, $composer, modifier, label, danger);
    }

    public static final long color(String token) {
        return resolveColor(token);
    }

    // The profile page: what the profile and its device carry, then its actions.
    public static final void ProfileDetailPage(ProfileItem profile, String deviceName, String detail, String token, String status, String notice, Function0 onBack,
            Function0 onEdit, Function0 onDelete, Function0 onReconnect, Function0 onLink, Composer $composer, int $changed) {
        // Unlike the components above, the pages from here on call X and s() with no dirty bits,
        // no O check and no restart holder. Their bodies run on every call.
        $composer.X(-1046337155);
        // profile.label becomes the page title and onBack the back link.
        Page(profile.label, onBack, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            Message(notice, BannerTone.INFO, composer);
            // The card always shows four InfoRows. Each passes a $default of 4, so none has a
            // trailing composable.
            SurfaceCard(null, (ComposableLambda) (card, cardChanged) -> {
                Composer inner = (Composer) card;
                InfoRow(text(R.string.field_host, inner), profile.host, null, inner, 0, 4);
                InfoRow(text(R.string.field_username, inner), profile.username, null, inner, 0, 4);
                InfoRow(text(R.string.detail_status, inner), profile.status, null, inner, 0, 4);
                InfoRow(text(R.string.detail_device, inner), deviceName, null, inner, 0, 4);
                // The key and the tunnel address are shown only when there is one.
                if (token.length() > 0) {
                    inner.W(1390271502);
                    InfoRow(text(R.string.detail_key, inner), token, null, inner, 0, 4);
                    inner.q(false);
                } else {
                    inner.W(1390325870);
                    inner.q(false);
                }
                // length() is called directly on token and detail, so both must be non-null. Pass
                // an empty string to hide a row.
                if (detail.length() > 0) {
                    inner.W(1390357166);
                    InfoRow(text(R.string.detail_address, inner), detail, null, inner, 0, 4);
                    inner.q(false);
                } else {
                    inner.W(1390398126);
                    inner.q(false);
                }
                return Unit.INSTANCE;
            }, composer, 48);
            Spacer(12, composer, 6);
            // The notice banner sits above the card; the status error comes after it and before
            // the actions.
            Message(status, BannerTone.DANGER, composer);
            // The actions run in this order: reconnect filled, edit and link outlined, then delete
            // as a link. The delete link uses the danger colour because a $default of 0 passes
            // danger true as given.
            ActionButton(0, 2, onReconnect, composer, null, text(R.string.button_reconnect, composer), true);
            Spacer(8, composer, 6);
            OutlinedActionButton(text(R.string.button_edit, composer), null, onEdit, composer, 0);
            Spacer(8, composer, 6);
            OutlinedActionButton(text(R.string.confirm_link_title, composer), null, onLink, composer, 0);
            Spacer(8, composer, 6);
            LinkButton(0, 0, onDelete, composer, null, text(R.string.delete_confirm, composer), true);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // The profile drawer, drawn over the page: each profile (the current one filled) picks it, then
    // adding a profile, the current profile's details and closing.
    public static final void ProfileDrawer(List profiles, Function1 onSelect, Function0 onAdd, Function0 onDetails, Function0 onClose, Composer $composer, int $changed) {
        $composer.X(-1727313036);
        // The drawer node is filled with surface-page through s4.j and gv0.a(0.0F), padded with
        // 20.0F, and uses the ag.v policy.
        Layout(s4.I(s4.j(t21.a, resolveColor("surface-page"), gv0.a(0.0F)), 20.0F), ag.v($composer), (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            Text(text(R.string.profiles_open, composer), theme(composer).f, composer);
            Spacer(16, composer, 6);
            // profiles is a raw List, and each element is cast to ProfileItem, so an element of
            // any other type throws ClassCastException.
            for (Object it : profiles) {
                ProfileItem item = (ProfileItem) it;
                // The current profile's Choice is filled. Its PageAction carries onSelect together
                // with that item.
                Choice(item.label, item.current, new PageAction(0, onSelect, item, null), composer);
                // Joins username and host with " · ", then appends " · " and the status only when
                // the status is non-empty. Example: username u, host h and an empty status give "u
                // · h"; a status of ok gives "u · h · ok".
                Text(item.username + " · " + item.host + (item.status.length() > 0 ? " · " + item.status : ""), theme(composer).l, composer);
                Spacer(12, composer, 6);
            }
            // Three plain links, each with a $default of 4, so none uses the danger colour.
            LinkButton(0, 4, onAdd, composer, null, text(R.string.sign_in_title, composer), false);
            LinkButton(0, 4, onDetails, composer, null, text(R.string.drawer_details, composer), false);
            LinkButton(0, 4, onClose, composer, null, text(R.string.button_close, composer), false);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // A dialog drawn over the page: title, body, then confirm (filled when primary, a danger link
    // otherwise) and cancel.
    public static final void ConfirmDialog(String title, String body, String confirmLabel, boolean primary, Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.X(1561164457);
        Dialog(title, body, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            // primary selects the filled ActionButton. Otherwise confirm is a LinkButton in the
            // danger colour, because a $default of 0 passes danger true.
            if (primary) {
                composer.W(-1019858166);
                ActionButton(0, 2, onConfirm, composer, null, confirmLabel, true);
                composer.q(false);
            } else {
                composer.W(-1019807062);
                LinkButton(0, 0, onConfirm, composer, null, confirmLabel, true);
                composer.q(false);
            }
            Spacer(8, composer, 6);
            OutlinedActionButton(text(R.string.button_cancel, composer), null, onDismiss, composer, 0);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    static void Dialog(String title, String body, ComposableLambda actions, Composer $composer) {
        // Uses the same card chain as SurfaceCard, except that s4.I gets 20.0F instead of 16.0F.
        Modifier card = s4.I(y1.h(s4.j(t21.a, resolveColor("surface-raised"), gv0.a(12.0F)), 1.0F, resolveColor("border"), gv0.a(12.0F)), 20.0F);
        Layout(card, ag.v($composer), (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            // The title uses Typography field g and the body field k. Spacers of 8 and 16 come
            // before actions, which runs with 0.
            Text(title, theme(composer).g, composer);
            Spacer(8, composer, 6);
            Text(body, theme(composer).k, composer);
            Spacer(16, composer, 6);
            actions.invoke(composer, 0);
            return Unit.INSTANCE;
        }, $composer);
    }

    // The status card's dot: PulseDot under the name ConnectionStateContent calls.
    public static final void StatusIndicator(long color, DotAppearance appearance, int size, Composer $composer, int $changed) {
        PulseDot(color, appearance, size, $composer, $changed);
    }

    // The status card's filled button, given its label first.
    public static final void ActionButton(String label, Modifier modifier, Function0 onClick, Composer $composer, int $changed) {
        ActionButton(0, 2, onClick, $composer, modifier, label, true);
    }

    // The sites of a client profile (its JSON as stored), as the report lists them.
    public static final List toList(String profile) {
        return SiteParser.parse(profile);
    }
    // The page of a profile whose session ended: its summary, the password to sign in again, removing
    // it and switching to another profile.
    public static final void SignedOutPage(ProfileItem profile, boolean busy, String status, String notice, ComposableLambda summary, Function1 onSignIn, Function0 onRemove, Function0 onSwitch,
            Composer $composer, int $changed) {
        $composer.X(-1303457830);
        // The password state is created with an empty string only when L() returns ck.a, then
        // stored with f0. Later calls reuse the same ObservableState.
        Object remembered = $composer.L();
        if (remembered == ck.a) {
            remembered = StateFactory.create("");
            $composer.f0(remembered);
        }
        ObservableState password = (ObservableState) remembered;
        Page(text(R.string.status_signed_out, $composer), null, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            Message(notice, BannerTone.INFO, composer);
            summary.invoke(composer, 0);
            Spacer(12, composer, 6);
            // signed_out_body is formatted with profile.username as its only argument.
            Text(text(R.string.signed_out_body, composer, profile.username), theme(composer).k, composer);
            Spacer(12, composer, 6);
            // The third argument, true, is the value every password Field here passes. The
            // username and label fields in EditProfilePage pass false.
            ScreenContent.Field(text(R.string.field_password, composer), password, true, composer);
            Message(status, BannerTone.DANGER, composer);
            // Submit receives onSignIn wrapped with the password state in a PageAction, the same
            // shape ProfileDrawer builds around an item. While busy, the pulsing indicator takes
            // the button's place.
            Submit(text(R.string.button_sign_in, composer), busy, new PageAction(0, onSignIn, password, null), composer);
            OutlinedActionButton(text(R.string.button_switch_profile, composer), null, onSwitch, composer, 0);
            Spacer(8, composer, 6);
            LinkButton(0, 0, onRemove, composer, null, text(R.string.button_remove, composer), true);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // The edit page: the endpoint (onSwitch swaps workspace and own server), username, name and the
    // password, which onSave gets.
    public static final void EditProfilePage(PendingProfile pending, ProfileItem profile, boolean active, boolean busy, String status, Function0 onBack, Function1 onSave,
            Function0 onSwitch, Composer $composer, int $changed) {
        $composer.X(1200930311);
        // The local password state is remembered with the same rule as in SignedOutPage. The other
        // fields come from pending.
        Object remembered = $composer.L();
        if (remembered == ck.a) {
            remembered = StateFactory.create("");
            $composer.f0(remembered);
        }
        ObservableState password = (ObservableState) remembered;
        Page(text(R.string.edit_title, $composer), onBack, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            Text(profile.label + " · " + profile.host, theme(composer).l, composer);
            Spacer(12, composer, 6);
            // ServerFields receives pending.endpoint and onSwitch. The username and label fields
            // bind pending's own states, so only the password is local.
            ScreenContent.ServerFields(pending.endpoint, onSwitch, composer);
            ScreenContent.Field(text(R.string.field_username, composer), pending.username, false, composer);
            ScreenContent.Field(text(R.string.field_label, composer), pending.state, false, composer);
            ScreenContent.Field(text(R.string.edit_password, composer), password, true, composer);
            // Passing null when not active makes Message show nothing, so the warn banner appears
            // only when active is true.
            Message(active ? text(R.string.edit_active_note, composer) : null, BannerTone.WARN, composer);
            Message(status, BannerTone.DANGER, composer);
            Submit(text(R.string.button_save, composer), busy, new PageAction(0, onSave, password, null), composer);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // The password prompt of a delete the server answered with "password needed": value is the text
    // typed so far, onValueChange keeps it, confirm deletes with it.
    public static final void EditDialog(String host, String value, Function1 onValueChange, Function0 onConfirm, Function0 onDismiss, Composer $composer, int $changed) {
        $composer.X(-1610613212);
        // The title is formatted with host; the body string takes no arguments.
        Dialog(text(R.string.edit_dialog_title, $composer, host), text(R.string.edit_dialog_body, $composer), (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            // This Field overload takes the plain value and onValueChange rather than an
            // ObservableState, so the caller holds the typed text.
            ScreenContent.Field(text(R.string.field_password, composer), value, onValueChange, true, composer);
            // Confirm is a link in the danger colour, since a $default of 0 passes danger true.
            LinkButton(0, 0, onConfirm, composer, null, text(R.string.delete_confirm, composer), true);
            Spacer(8, composer, 6);
            OutlinedActionButton(text(R.string.button_cancel, composer), null, onDismiss, composer, 0);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }
}

/*
 * Builds the app's screens from functions that take a Composer and are re-run by it. Content is
 * the text field underneath every input. It remembers an editing state and carries the caller's
 * value into it while keeping the stored selection and composition. It then works out line
 * settings and hands everything, with per-argument change flags, to ScreenLayout.layout. Field
 * wraps Content as a labelled one-line input. The pages combine Field, Languages, ServerFields and
 * UiComponents controls, passing the callbacks they receive straight to buttons and choices.
 */
package unnamed;

import android.content.Context;

import app.vpn.mobile.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ScreenContent {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Runs once when the class is first loaded, before any page is composed.
        Preconditions.requireSize(40.0F, 40.0F);
    }

    /**
     * Must be called inside a composition with the caller's changedFlags. It ends by registering a
     * restart block that calls it again with the same arguments, so the composer can redo this
     * field alone. Edits coming back from the layout reach modifier through a ClickHandler that
     * also holds the remembered state and the latest value.
     */
    public static final void Content(String value, Function1 modifier, Modifier alignment, boolean enabled, boolean readOnly, TextStyle arrangement, KeyboardOptions textStyleOptions, KeyboardActions spacing, boolean singleLine, int maxLines, int minLines, VisualTransformation shape, Function1 modifier2, MutableInteractionSource color, Brush typography, Callbacks callbacks, Composer composer, int changedFlags) {
        composer.startRestartGroup(2026950908);
        // Bit flags recording which arguments changed since the last composition.
        int changedHead = changedFlags | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changed(alignment) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024);
        // Each argument owns a three-bit slot shifted by three bits per position: value sets 4
        // when changed and 2 when not. maxLines, in position 9, sets 536870912 when changed and
        // 268435456 when not.
        int changed = changedHead | (composer.changed(readOnly) ? 16384 : 8192) | (composer.changed(arrangement) ? 131072 : 65536) | (composer.changed(textStyleOptions) ? 1048576 : 524288)
                | (composer.changed(spacing) ? 8388608 : 4194304) | (composer.changed(singleLine) ? 67108864 : 33554432) | (composer.changed(maxLines) ? 536870912 : 268435456);
        // The second flag word holds the remaining arguments; modifier2 and callbacks are never
        // compared and get the fixed bits 0x180 and 0x30000 instead.
        int changed2 = 0x30000 | (composer.changed(minLines) ? 4 : 2) | (composer.changed(shape) ? 32 : 16) | 0x180 | (composer.changed(color) ? 2048 : 1024)
                | (composer.changed(typography) ? 16384 : 8192);
        Function1 resolvedModifier;
        // The masks keep bit 0 and the bit each slot sets when unchanged; 0x12492492 and 0x12492
        // are what an all-unchanged set gives. For example, a changed value puts 4 instead of 2 in
        // its slot, clearing bit 1 and breaking the match, so the second argument becomes true.
        if (composer.shouldExecute(changed & 1, (0x12492493 & changed) != 306783378 || (changed2 & 0x12493) != 74898)) {
            composer.startDefaults();
            CompositionKey empty = ComposerDefaults.EMPTY;
            // With bit 0 of changedFlags set and defaults still valid, the caller's modifier2 is
            // kept; otherwise a ComposerFactory(3) built on first composition takes its place.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier2;
            } else {
                Object rememberedValue = composer.rememberedValue();
                // empty marks a slot never filled, so each remembered value is built once and then
                // reused on later passes.
                if (rememberedValue == empty) {
                    rememberedValue = new ComposerFactory(3);
                    composer.updateRememberedValue(rememberedValue);
                }
                resolvedModifier = (Function1) rememberedValue;
            }
            composer.endDefaults();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Created on first composition only; later values reach the field through copy
                // below, not by rebuilding this state.
                rememberedValue2 = StateFactory.create(new SessionState(value, 0L, 6));
                composer.updateRememberedValue(rememberedValue2);
            }
            StateRef stateRef = (MutableState) rememberedValue2;
            SessionState sessionState = (SessionState) stateRef.getValue();
            // copy keeps the stored selection and composition and takes only the text from value,
            // so the selection survives an update from the caller.
            long selection = sessionState.selection;
            TextRegion composition = sessionState.composition;
            SessionKey sessionKey = new SessionKey(value);
            SessionState copy = new SessionState(sessionKey, selection, composition);
            boolean changed3 = composer.changed(copy);
            Object rememberedValue3 = composer.rememberedValue();
            // The effect is rebuilt when copy differs from the previous pass and is handed to
            // EffectRunner.run on every pass through here.
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new EffectFactory(5, copy, stateRef);
                composer.updateRememberedValue(rememberedValue3);
            }
            EffectRunner.run((Function0) rememberedValue3, composer);
            // Reads value's slot alone: 4 means changed, so a new string recreates stateRef2
            // holding it, while 2 keeps the old state.
            boolean valueChanged = (changed & 0xe) == 4;
            Object rememberedValue4 = composer.rememberedValue();
            if (valueChanged || rememberedValue4 == empty) {
                rememberedValue4 = StateFactory.create(value);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableState stateRef2 = (MutableState) rememberedValue4;
            textStyleOptions.getClass();
            Object defaultConfig = TextConfig.DEFAULT;
            int lineLimitValue = textStyleOptions.lineLimit;
            LineLimit lineLimit = new LineLimit(lineLimitValue);
            // -1 marks no line limit and becomes 0; a null softWrap becomes true.
            if (lineLimitValue == -1) {
                lineLimit = null;
            }
            int resolvedLineLimit = lineLimit != null ? lineLimit.value : 0;
            Boolean softWrapValue = textStyleOptions.softWrap;
            boolean softWrap = softWrapValue != null ? softWrapValue.booleanValue() : true;
            int maxLinesValue = textStyleOptions.maxLines;
            MaxLines maxLinesWrapper = new MaxLines(maxLinesValue);
            // A maxLines of 0 in the options becomes 1, and a minLines of -1 below also becomes 1.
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
            // These settings come only from textStyleOptions; the separate maxLines and minLines
            // arguments are applied below.
            TextConfig textConfig = new TextConfig(singleLine, resolvedLineLimit, softWrap, resolvedMaxLines, resolvedMinLines, direction);
            boolean multiLine = !singleLine;
            // A single line forces both line counts to one.
            int effectiveMinLines = singleLine ? 1 : minLines;
            int effectiveMaxLines = singleLine ? 1 : maxLines;
            // The handler is rebuilt when modifier's slot holds 32, its changed mark, or when
            // stateRef2 is a new state.
            boolean handlerChanged = (changed & 0x70) == 32 | composer.changed(stateRef2);
            Object rememberedValue5 = composer.rememberedValue();
            if (handlerChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ClickHandler(modifier, stateRef, stateRef2, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function1 clickHandler = (Function1) rememberedValue5;
            // Moves changed2's slots to where the layout expects them: color sits at 0x1c00 in
            // changed2 and lands at 0x380000 after the shift by 9, and typography moves from
            // 0xe000 to 0x1c00000.
            int shifted = changed2 << 9;
            ScreenLayout.layout(copy, clickHandler, alignment, arrangement, shape, resolvedModifier, color, typography, multiLine, effectiveMaxLines, effectiveMinLines, textConfig, spacing, enabled, readOnly, callbacks, composer,
                    changed & 0x380 | changed >> 6 & 0x1c00 | shifted & 0xe000 | 0x30000 | 0x380000 & shifted | shifted & 0x1c00000,
                    changed >> 15 & 0x380 | changed & 0x1c00 | changed & 0xe000 | 0x30000);
        } else {
            // Nothing compared has changed: the previous output is kept and modifier2 goes into
            // the restart block as given.
            composer.skipToGroupEnd();
            resolvedModifier = modifier2;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // Only a non-null scope gets the block, which repeats this call with resolvedModifier as
        // modifier2, so the factory chosen above is reused.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageContent(value, modifier, alignment, enabled, readOnly, arrangement, textStyleOptions, spacing, singleLine, maxLines, minLines, shape, resolvedModifier, color, typography, callbacks, changedFlags);
        }
    }

    // The pages. Each is a column built from the app's components in UiComponents; it shows what its
    // parameters carry and wires each callback it is given to a control. Pages are re-run with the
    // activity's root content, so they register no restart block.

    // A labelled text field showing value; typing passes the text to onChange (a state it writes, or a
    // callback). A secret field shows bullets.
    static void Field(String label, String value, Object onChange, boolean secret, Composer $composer) {
        UiComponents.Text(label, UiComponents.theme($composer).l, $composer);
        // Always one line: singleLine true with maxLines and minLines 1. The onChange target is
        // wrapped in PageAction 2 before Content sees it.
        Content(value, new PageAction(2, onChange, null, null), y1.h(t21.a, 1.0F, UiComponents.resolveColor("border"), gv0.a(8.0F)), true, false,
                null, new KeyboardOptions(-1, null, 0, -1), null, true, 1, 1, secret ? new BulletMaskTransformation() : null, null, null, null, null, $composer, 0);
        UiComponents.Spacer(12, $composer, 6);
    }

    static void Field(String label, ObservableState state, boolean secret, Composer $composer) {
        // Shows the state's current text and passes the state itself as onChange, so typing writes
        // back into it.
        Field(label, (String) state.getValue(), state, secret, $composer);
    }

    // Automatic, English and Indonesian; choosing one calls onLanguage with its code.
    static void Languages(String language, Function1 onLanguage, Composer $composer) {
        UiComponents.UpperCaseLabel(UiComponents.text(R.string.language_title, $composer), null, $composer, 0);
        // codes and labels are parallel, entry i of one matching entry i of the other, so both
        // must change together.
        String[] codes = {"auto", "en", "id"};
        int[] labels = {R.string.language_auto, R.string.language_en, R.string.language_id};
        for (int i = 0; i < codes.length; i++) {
            // Marks the choice whose code equals language; a value not in codes, null included,
            // leaves none marked.
            UiComponents.Choice(UiComponents.text(labels[i], $composer), codes[i].equals(language), new PageAction(0, onLanguage, codes[i], null), $composer);
        }
    }

    // The server part of a form: a workspace of the provider, or an own host and port.
    static void ServerFields(ProfileEndpoint endpoint, Function0 onSwitch, Composer $composer) {
        // Any kind other than "ws" counts as an own server.
        boolean workspace = "ws".equals(endpoint.kind.getValue());
        // Tapping the chosen option writes its own kind again; tapping the other one calls
        // onSwitch.
        UiComponents.Choice(UiComponents.text(R.string.server_workspace, $composer), workspace, workspace ? new PageAction(3, endpoint.kind, "ws", null) : onSwitch, $composer);
        UiComponents.Choice(UiComponents.text(R.string.server_own, $composer), !workspace, workspace ? onSwitch : new PageAction(3, endpoint.kind, "own", null), $composer);
        if (workspace) {
            $composer.W(-1195447391);
            // Only the fields of the chosen kind are shown; the other kind's states are not
            // touched while hidden.
            Field(UiComponents.text(R.string.server_workspace, $composer), endpoint.workspace, false, $composer);
            $composer.q(false);
        } else {
            $composer.W(-1195404303);
            Field(UiComponents.text(R.string.field_host, $composer), endpoint.host, false, $composer);
            Field(UiComponents.text(R.string.field_port, $composer), endpoint.port, false, $composer);
            $composer.q(false);
        }
    }

    public static final void ConsentPage(String language, Function1 onLanguage, Function0 onAccept, Function1 onLegal, Composer $composer, int $changed) {
        $composer.X(-1526440917);
        // No back action: Page gets null here, so this page can only be left by accepting.
        UiComponents.Page(UiComponents.text(R.string.consent_title, $composer), null, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.Text(UiComponents.text(R.string.consent_body, composer), UiComponents.theme(composer).k, composer);
            UiComponents.Spacer(16, composer, 6);
            Languages(language, onLanguage, composer);
            // Each legal link passes its document name, "terms" or "privacy", to onLegal.
            UiComponents.LinkButton(0, 4, new PageAction(0, onLegal, "terms", null), composer, null, UiComponents.text(R.string.legal_terms, composer), false);
            UiComponents.LinkButton(0, 4, new PageAction(0, onLegal, "privacy", null), composer, null, UiComponents.text(R.string.legal_privacy, composer), false);
            UiComponents.Spacer(16, composer, 6);
            UiComponents.ActionButton(0, 2, onAccept, composer, null, UiComponents.text(R.string.consent_accept, composer), true);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    public static final void OnboardingPage(Function0 onContinue, Function0 onBack, Composer $composer, int $changed) {
        $composer.X(1877000154);
        // Unlike the consent page, onBack is given to Page as its back action.
        UiComponents.Page(UiComponents.text(R.string.onboarding_title, $composer), onBack, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.Text(UiComponents.text(R.string.onboarding_body, composer), UiComponents.theme(composer).k, composer);
            UiComponents.Spacer(20, composer, 6);
            UiComponents.ActionButton(0, 2, onContinue, composer, null, UiComponents.text(R.string.button_continue, composer), true);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // form is the sign-in form: its endpoint, the username and the password states. Bits 4-6 of
    // $default mark the secondary action and the notice as left out.
    public static final void SignInPage(ProfileStore form, boolean busy, String status, Function0 onSignIn, String secondaryLabel, Function0 onSecondary, String notice, Composer $composer, int $changed, int $default) {
        $composer.X(-84503146);
        // A $default of 16 or 32 drops the secondary label and 64 drops the notice, so 80 drops
        // both; onSecondary itself is kept as given.
        String secondary = ($default & 48) != 0 ? null : secondaryLabel;
        String shownNotice = ($default & 64) != 0 ? null : notice;
        UiComponents.Page(UiComponents.text(R.string.sign_in_title, $composer), null, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.Message(shownNotice, BannerTone.INFO, composer);
            // The switch target is worked out on each pass: a kind of "ws" gives a PageAction
            // writing "own", any other kind one writing "ws".
            ServerFields((ProfileEndpoint) form.first, new PageAction(3, ((ProfileEndpoint) form.first).kind, "ws".equals(((ProfileEndpoint) form.first).kind.getValue()) ? "own" : "ws", null), composer);
            // form.second holds the username and form.third the password, which is the only masked
            // field here.
            Field(UiComponents.text(R.string.field_username, composer), (ObservableState) form.second, false, composer);
            Field(UiComponents.text(R.string.field_password, composer), (ObservableState) form.third, true, composer);
            UiComponents.Message(status, BannerTone.DANGER, composer);
            UiComponents.Submit(UiComponents.text(R.string.button_sign_in, composer), busy, onSignIn, composer);
            // The link appears only with a label; onSecondary without one shows nothing.
            if (secondary != null) {
                composer.W(-1640962342);
                UiComponents.LinkButton(0, 4, onSecondary, composer, null, secondary, false);
                composer.q(false);
            } else {
                composer.W(-1640914016);
                composer.q(false);
            }
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // profiles is the home's button that opens the profile drawer; the card shows the report, the
    // notice and the update banner (update is the newer version, or null).
    public static final void HomePage(ConnectionReport report, String username, String server, String update, Function0 onToggle, Function0 onConnect, Function0 onSignOut,
            Function1 onSite, Function0 onProfile, Function0 onSettings, Function0 onDownload, Callbacks profiles, String notice, Composer $composer, int $changed) {
        $composer.X(1462016436);
        // Page gets neither a title nor a back action on the home page.
        UiComponents.Page(null, null, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.Row((ComposableLambda) (r, rowChanged) -> {
                UiComponents.LinkButton(0, 4, onProfile, (Composer) r, null, UiComponents.text(R.string.home_profile, (Composer) r), false);
                kt.e((Composer) r, t21.i(16.0F));
                UiComponents.LinkButton(0, 4, onSettings, (Composer) r, null, UiComponents.text(R.string.home_settings, (Composer) r), false);
                return Unit.INSTANCE;
            }, composer);
            // The card is built and invoked at once on every pass, receiving the composition's
            // current Context and most of the page's callbacks.
            new AccountStatusCard(profiles, notice, update, report, (Context) composer.j(LocalContext.b), username, server, onDownload, onSignOut, onConnect, onToggle, onSite).invoke(ColumnScope.a, composer, 0);
            UiComponents.Spacer(12, composer, 6);
            // onSignOut also goes to the card above; this button calls the same callback.
            UiComponents.LinkButton(0, 4, onSignOut, composer, null, UiComponents.text(R.string.button_sign_out, composer), true);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    public static final void SiteDetailPage(SiteEntry site, ConnectionReport report, Function0 onBack, Function0 onHelp, Composer $composer, int $changed) {
        $composer.X(-1935622050);
        UiComponents.Page(site.name, onBack, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.SurfaceCard(null, (ComposableLambda) (card, cardChanged) -> {
                Composer inner = (Composer) card;
                UiComponents.InfoRow(UiComponents.text(R.string.site_region, inner), site.region, null, inner, 0, 4);
                // Networks are joined with ", " and no limit, since -1 turns truncation off.
                UiComponents.InfoRow(UiComponents.text(R.string.site_networks, inner), CollectionsKt.joinToString(site.paths, ", ", "", "", -1, "...", null), null, inner, 0, 4);
                String path = SiteRows.pathText(site, inner);
                // An empty path text is shown as "-".
                UiComponents.InfoRow(UiComponents.text(R.string.site_path, inner), path.length() > 0 ? path : "-", null, inner, 0, 4);
                return Unit.INSTANCE;
            }, composer, 48);
            UiComponents.Spacer(12, composer, 6);
            // Networks of this site the system routes elsewhere, as the home card lists them.
            for (Object it : report.collisions) {
                SiteCollision collision = (SiteCollision) it;
                // Collisions are matched by site name; several for the same site each get their
                // own warning banner.
                if (collision.site.equals(site.name)) {
                    UiComponents.Message(UiComponents.text(R.string.collision_badge, composer, collision.network, collision.site), BannerTone.WARN, composer);
                }
            }
            UiComponents.LinkButton(0, 4, onHelp, composer, null, UiComponents.text(R.string.settings_help, composer), false);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    public static final void AboutPage(Function0 onBack, Composer $composer, int $changed) {
        $composer.X(-1168470300);
        UiComponents.Page(UiComponents.text(R.string.settings_about, $composer), onBack, (ComposableLambda) (c, changed) -> {
            // UpdateChecks.APP_VERSION is formatted into the about text.
            UiComponents.Text(UiComponents.text(R.string.about_body, (Composer) c, UpdateChecks.APP_VERSION), UiComponents.theme((Composer) c).k, (Composer) c);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    public static final void HelpPage(Function0 onBack, Composer $composer, int $changed) {
        $composer.X(-1446393651);
        UiComponents.Page(UiComponents.text(R.string.settings_help, $composer), onBack, (ComposableLambda) (c, changed) -> {
            UiComponents.Text(UiComponents.text(R.string.help_body, (Composer) c), UiComponents.theme((Composer) c).k, (Composer) c);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // tileOffered is null where the system cannot offer the tile (below API 33).
    public static final void SettingsPage(String language, Boolean tileOffered, boolean notificationsAllowed, Function0 onBack, Function1 onLanguage, Function0 onVpnSettings,
            Function0 onTile, Function0 onNotifications, Function0 onBattery, Function0 onReport, Function0 onAbout, Function1 onLegal, Composer $composer, int $changed) {
        $composer.X(-1810151375);
        UiComponents.Page(UiComponents.text(R.string.home_settings, $composer), onBack, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            Languages(language, onLanguage, composer);
            UiComponents.Spacer(8, composer, 6);
            UiComponents.OutlinedActionButton(UiComponents.text(R.string.settings_vpn, composer), null, onVpnSettings, composer, 0);
            UiComponents.Spacer(8, composer, 6);
            // Only nullness matters: the tile button shows for either Boolean value.
            if (tileOffered != null) {
                composer.W(-303406427);
                UiComponents.OutlinedActionButton(UiComponents.text(R.string.settings_tile, composer), null, onTile, composer, 0);
                UiComponents.Spacer(8, composer, 6);
                composer.q(false);
            } else {
                composer.W(-303336151);
                composer.q(false);
            }
            // The warning text is passed only when notifications are not allowed; otherwise
            // Message gets null.
            UiComponents.Message(notificationsAllowed ? null : UiComponents.text(R.string.notifications_off, composer), BannerTone.WARN, composer);
            UiComponents.OutlinedActionButton(UiComponents.text(R.string.settings_notifications, composer), null, onNotifications, composer, 0);
            UiComponents.Spacer(8, composer, 6);
            UiComponents.OutlinedActionButton(UiComponents.text(R.string.settings_battery, composer), null, onBattery, composer, 0);
            UiComponents.Spacer(8, composer, 6);
            UiComponents.OutlinedActionButton(UiComponents.text(R.string.settings_report, composer), null, onReport, composer, 0);
            UiComponents.Spacer(8, composer, 6);
            UiComponents.LinkButton(0, 4, onAbout, composer, null, UiComponents.text(R.string.settings_about, composer), false);
            UiComponents.LinkButton(0, 4, new PageAction(0, onLegal, "terms", null), composer, null, UiComponents.text(R.string.legal_terms, composer), false);
            UiComponents.LinkButton(0, 4, new PageAction(0, onLegal, "privacy", null), composer, null, UiComponents.text(R.string.legal_privacy, composer), false);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }

    // The current and the new password go to onChange; signing out leaves the page.
    public static final void ChangePasswordPage(boolean busy, String status, Function2 onChange, Function0 onSignOut, Composer $composer, int $changed) {
        $composer.X(-2131745117);
        // The two password states are remembered on first composition, so typed text survives
        // recomposition of this page.
        Object remembered = $composer.L();
        if (remembered == ck.a) {
            // Index 0 holds the current password and index 1 the new one; both start empty.
            remembered = new ObservableState[] {StateFactory.create(""), StateFactory.create("")};
            $composer.f0(remembered);
        }
        ObservableState[] passwords = (ObservableState[]) remembered;
        UiComponents.Page(UiComponents.text(R.string.password_title, $composer), null, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            UiComponents.Text(UiComponents.text(R.string.password_body, composer), UiComponents.theme(composer).k, composer);
            UiComponents.Spacer(16, composer, 6);
            Field(UiComponents.text(R.string.field_current_password, composer), passwords[0], true, composer);
            Field(UiComponents.text(R.string.field_new_password, composer), passwords[1], true, composer);
            UiComponents.Message(status, BannerTone.DANGER, composer);
            // The submit action receives the two states themselves, not their text at the time of
            // composition.
            UiComponents.Submit(UiComponents.text(R.string.password_title, composer), busy, new PageAction(1, onChange, passwords[0], passwords[1]), composer);
            UiComponents.LinkButton(0, 4, onSignOut, composer, null, UiComponents.text(R.string.button_sign_out, composer), true);
            return Unit.INSTANCE;
        }, $composer);
        $composer.s();
    }
}

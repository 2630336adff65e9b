/*
 * Renders an account status card as a three-argument content lambda: invoke casts its arguments to
 * a ColumnScope, a Composer and an int flag word. It then emits, in order, the session block, an
 * optional info badge, an optional update row, an error badge, one badge per site collision, a
 * surface card built by ConnectionStateContent, the site list or its empty text, and an account
 * footer. Every input is fixed at construction and read from fields. When the flag check on the
 * composer fails, only composer.R() runs.
 */
package unnamed;

import android.content.Context;

import app.vpn.mobile.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda for the account status card; it renders from the values captured in the
 * constructor and always returns Unit.INSTANCE.
 */
public final class AccountStatusCard implements Function3 {
    /**
     * Updated first with the composer and 0 on each emitting pass, before any other content.
     */
    public final Callbacks session;
    /**
     * Must not be null, since invoke calls length() on it; an empty string suppresses the info
     * badge.
     */
    public final String message;
    /**
     * Null suppresses the update row; otherwise it is the single argument formatted into the
     * update_available string.
     */
    public final String detail;
    /**
     * Supplies problem, sites, collisions and the connection state. Only problem is null-checked,
     * so sites and collisions must be non-null lists.
     */
    public final ConnectionReport state;
    public final Context context;
    public final String accountName;
    public final String serverHost;
    /**
     * Fired by the download chip inside the update row; nothing else in this class uses it.
     */
    public final Function0 onRetry;
    /**
     * This callback and the next two are only handed on to ConnectionStateContent for the surface
     * card.
     */
    public final Function0 onSignIn;
    public final Function0 onSignOut;
    public final Function0 onAccountAction;
    /**
     * Captured together with each site in that row's click action; the action is rebuilt when
     * either input changes.
     */
    public final Function1 scope;

    /**
     * Stores every argument as given, with no checks, so a bad value only fails later when invoke
     * reads it.
     */
    public AccountStatusCard(
            Callbacks session, String message, String detail, ConnectionReport state, Context context,
            String accountName, String serverHost,
            Function0 onRetry, Function0 onSignIn, Function0 onSignOut, Function0 onAccountAction,
            Function1 scope) {
        this.session = session;
        this.message = message;
        this.detail = detail;
        this.state = state;
        this.context = context;
        this.accountName = accountName;
        this.serverHost = serverHost;
        this.onRetry = onRetry;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onAccountAction = onAccountAction;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope contentScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        // Unboxing means a null flag argument throws here.
        int changed = (Integer) changedArg;
        // Dereferences the receiver so that a null scope fails at once.
        contentScope.getClass();
        // The arguments are bit 0 of changed and whether bits 0 and 4 differ from exactly 16. For
        // example, changed = 16 gives 0 and false, while changed = 17 gives 1 and true.
        if (composer.O(changed & 1, (changed & 17) != 16)) {
            Integer zero = 0;
            session.update(composer, zero);
            UiComponents.Spacer(12, composer, 6);
            String message = this.message;
            BannerTone infoTone = BannerTone.INFO;
            if (message.length() > 0) {
                // Each side of this if calls W with its own key and ends with q(false), so both
                // paths make matching calls.
                composer.W(-1929902733);
                UiComponents.StatusBadge(message, infoTone, null, composer, 48, 4);
                UiComponents.Spacer(12, composer, 6);
                composer.q(false);
            } else {
                composer.W(-1929838346);
                composer.q(false);
            }

            String detail = this.detail;
            String text;
            vn0 localMap;
            if (detail != null) {
                composer.W(-1929792280);
                // Background, border and padding are chained in this order, with the same 10-unit
                // corner radius for the first two.
                Modifier rowModifier = ComposeRuntime.background(ModifierFactory.empty, UiComponents.resolveColor("info-soft"), ShapeFactory.roundedCorners(10.0F));
                rowModifier = y1.border(rowModifier, 1.0F, UiComponents.resolveColor("info-border"), ShapeFactory.roundedCorners(10.0F));
                rowModifier = ComposeRuntime.padded(rowModifier, 12.0F, 0.0F, 2);
                Alignment verticalAlignment = s2.p;
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48);
                // The key hash comes from the composer's long field S and feeds the third of the
                // five setter calls below.
                int keyHash = Long.hashCode(composer.S);
                localMap = composer.l();
                Modifier materializedModifier = EffectRunner.resolve(composer, rowModifier);
                ComposeNodes.Companion.getClass();
                ComposeConstructor constructor = ThemeDefaults.shapeStyle;
                // Create or reuse the row node, then apply its policy, locals, key hash and modifier.
                composer.Y();
                if (composer.R) {
                    composer.k(constructor);
                } else {
                    composer.i0();
                }

                // This five-call sequence (policy, locals, key hash, default, modifier) is the
                // same one the site column uses further down.
                StateFactory.set(ThemeDefaults.tertiaryColors, composer, rowPolicy);
                StateFactory.set(ThemeDefaults.secondaryColors, composer, localMap);
                Integer boxedHash = keyHash;
                StateFactory.set(ThemeDefaults.surfaceColors, composer, boxedHash);
                StateFactory.setDefault(composer, ThemeDefaults.typeScale);
                StateFactory.set(ThemeDefaults.primaryColors, composer, materializedModifier);
                // The text is the update_available string with detail as its only format argument.
                text = StringResources.getFormatted(R.string.update_available, new Object[]{detail}, composer);
                TextStyle bodyStyle = ((Typography) composer.j(LocalTypography.a)).k;
                UiComponentsKt.Label(text, new FontScale(1.0F, true),
                        0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131068);
                String retryLabel = StringResources.getString(R.string.update_download, composer);
                UiComponents.StatusChip(0, 6, this.onRetry, composer, null, retryLabel, false);
                // q(true) follows the row's content. The branch then adds a spacer and ends with
                // q(false) like the other branches.
                composer.q(true);
                UiComponents.Spacer(12, composer, 6);
                composer.q(false);
            } else {
                composer.W(-1929256042);
                composer.q(false);
            }

            ConnectionReport report = this.state;
            ErrorState failure = report.problem;
            List sites = report.sites;
            Context context = this.context;
            CompositionKey empty = CompositionLocals.empty;
            // A null problem skips the error badge but still makes the keyed W/q pair.
            if (failure != null) {
                composer.W(-1929114465);
                String failureText = ContextHelpers.describeError(context, failure);
                // The stored value is replaced by a new ux0(0) only when it equals the empty
                // marker, so later passes reuse the same object.
                Object remembered = composer.L();
                if (remembered == empty) {
                    remembered = new ux0(0);
                    composer.f0(remembered);
                }

                Function1 semanticsAction = (Function1) remembered;
                Modifier badgeModifier = SemanticsModifierKt.a(IndicationHolder.defaultIndication, semanticsAction);
                // Unlike the info badges, this one passes a modifier and 0 as its last flag.
                UiComponents.StatusBadge(failureText, BannerTone.DANGER, badgeModifier, composer, 48, 0);
                UiComponents.Spacer(12, composer, 6);
                composer.q(false);
            } else {
                composer.W(-1928969354);
                composer.q(false);
            }

            composer.W(2015985997);
            // Each collision becomes one formatted badge of network and site, followed by a
            // spacer. An empty list emits none, but the W/q pair around the loop still runs.
            Iterator entries = report.collisions.iterator();

            while (entries.hasNext()) {
                SiteCollision entry = (SiteCollision) entries.next();
                text = StringResources.getFormatted(R.string.collision_badge, new Object[]{entry.network, entry.site}, composer);
                UiComponents.StatusBadge(text, infoTone, null, composer, 48, 4);
                UiComponents.Spacer(12, composer, 6);
            }

            composer.q(false);
            // The card content is a keyed composable lambda that captures the report, its problem
            // and the three account callbacks.
            UiComponents.SurfaceCard(null, ComposeRuntime.composableLambda(677808938, new ConnectionStateContent(report, failure, this.onSignIn, this.onSignOut, this.onAccountAction, context), composer), composer, 48);
            UiComponents.Spacer(20, composer, 6);
            UiComponents.UpperCaseLabel(StringResources.getString(R.string.sites_title, composer), null, composer, 0);
            // With no sites, only the muted sites_empty text appears: no bordered column, no rows
            // and no hint.
            if (sites.isEmpty()) {
                composer.W(-1926131831);
                String emptyText = StringResources.getString(R.string.sites_empty, composer);
                TextStyle mutedStyle = ((Typography) composer.j(LocalTypography.a)).l;
                UiComponentsKt.Label(emptyText, null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, mutedStyle, composer, 0, 0, 131070);
                composer.q(false);
            } else {
                composer.W(-1926002313);
                Modifier listModifier = ModifierFactory.empty;
                listModifier = y1.border(listModifier, 1.0F, UiComponents.resolveColor("border"), ShapeFactory.roundedCorners(12.0F));
                ColumnLayoutPolicy columnPolicy = Layouts.columnPolicy(composer);
                int columnKeyHash = Long.hashCode(composer.S);
                localMap = composer.l();
                Modifier materializedListModifier = EffectRunner.resolve(composer, listModifier);
                ComposeNodes.Companion.getClass();
                ComposeConstructor columnConstructor = ThemeDefaults.shapeStyle;
                // Create or reuse the column node, then apply its policy, locals, key hash and modifier.
                composer.Y();
                if (composer.R) {
                    composer.k(columnConstructor);
                } else {
                    composer.i0();
                }

                StateFactory.set(ThemeDefaults.tertiaryColors, composer, columnPolicy);
                StateFactory.set(ThemeDefaults.secondaryColors, composer, localMap);
                Integer boxedColumnHash = columnKeyHash;
                StateFactory.set(ThemeDefaults.surfaceColors, composer, boxedColumnHash);
                StateFactory.setDefault(composer, ThemeDefaults.typeScale);
                StateFactory.set(ThemeDefaults.primaryColors, composer, materializedListModifier);
                composer.W(-1427118716);
                Iterator siteIterator = sites.iterator();

                int index = 0;
                while (siteIterator.hasNext()) {
                    Object next = siteIterator.next();
                    int nextIndex = index + 1;
                    // The index starts at 0 and only increments, so it turns negative only after
                    // int overflow. The following throw null ends the branch with no fall-through.
                    if (index < 0) {
                        ScreenLayout.throwIndexOverflow();
                        throw null;
                    }

                    SiteEntry site = (SiteEntry) next;
                    Function1 target = this.scope;
                    // The non-short-circuit | makes both f and h run on every iteration, even when
                    // the first one already reports a change.
                    boolean inputsChanged = composer.f(target) | composer.h(site);
                    Object rememberedAction = composer.L();
                    // A fresh click action is built and stored when scope or site changed, or when
                    // nothing was stored yet; otherwise the stored one is reused.
                    if (inputsChanged || rememberedAction == empty) {
                        rememberedAction = new EffectFactory(14, target, site);
                        composer.f0(rememberedAction);
                    }

                    Function0 onSiteClick = (Function0) rememberedAction;
                    SiteRows.render(site, onSiteClick, composer, 8);
                    // A divider goes between rows, not after the last one.
                    if (index < sites.size() - 1) {
                        // With three sites, only indices 0 and 1 pass index < 2 and get a divider;
                        // index 2 does not.
                        composer.W(662707004);
                        Modifier dividerModifier = ModifierFactory.fillWidth(ModifierFactory.empty, 1.0F);
                        dividerModifier = ComposeRuntime.background(dividerModifier, UiComponents.resolveColor("border-subtle"), ShapeFactory.roundedCorners(0.0F));
                        Dividers.draw(dividerModifier, composer, 0);
                    } else {
                        composer.W(-930840552);
                    }

                    // Both divider branches share this single q(false) after their own W key.
                    composer.q(false);
                    index = nextIndex;
                }

                composer.q(false);
                // This q(true) matches the column node opened at Y() above, before the hint is
                // considered.
                composer.q(true);
                ConnectionState connectionState = report.state;
                // The hint shows only for DISCONNECTED or SIGNED_OUT, and only within this
                // non-empty branch, so an empty site list never shows it.
                if (connectionState != ConnectionState.DISCONNECTED && connectionState != ConnectionState.SIGNED_OUT) {
                    composer.W(-1925428906);
                    composer.q(false);
                } else {
                    composer.W(-1925571134);
                    UiComponents.Spacer(8, composer, 6);
                    String hint = StringResources.getString(R.string.sites_hint, composer);
                    TextStyle hintStyle = ((Typography) composer.j(LocalTypography.a)).l;
                    UiComponentsKt.Label(hint, null, 0L, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131070);
                    composer.q(false);
                }

                composer.q(false);
            }

            UiComponents.Spacer(20, composer, 6);
            // The name and host are joined by a spaced middle dot. Through string concatenation, a
            // null for either prints as "null".
            String footer = this.accountName + " · " + this.serverHost;
            TextStyle footerStyle = ((Typography) composer.j(LocalTypography.a)).l;
            Modifier footerModifier = ModifierFactory.empty;
            // Unlike the other labels, the footer passes an explicit modifier and a TextAlign,
            // with flags 48 and 130044.
            UiComponentsKt.Label(footer, footerModifier, 0L, 0L, null, 0L, new TextAlign(3),
                    0L, 0, false, 0, 0, footerStyle, composer, 48, 0, 130044);
        } else {
            // Taken when the check at the top fails; none of the card content is emitted on this
            // pass.
            composer.R();
        }

        return Unit.INSTANCE;
    }
}

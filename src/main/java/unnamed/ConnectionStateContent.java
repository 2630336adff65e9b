/*
 * Composable body for a connection status panel. From the ConnectionReport it draws a row with a
 * colored status dot and a label, then a status description, then an optional detail line while
 * connected, and then one action area. Every visual choice comes from the ConnectionState ordinal,
 * whose order 0–6 (signed out, disconnected, connecting, connected, reconnecting, retry wait,
 * failed) is fixed by the label switch. Each conditional branch sits in its own replace group with
 * a distinct key, and every start must be matched by an endGroup for the slot table to stay
 * consistent. The three callbacks are only attached to buttons and are never called here.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import app.vpn.mobile.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateContent implements Function2 {
   public final ConnectionReport state;
   public final ErrorState vpnConfig;
   public final Function0 onRetry;
   public final Function0 onSettings;
   public final Function0 onDismiss;
   public final Context context;

   public ConnectionStateContent(ConnectionReport state, ErrorState vpnConfig, Function0 onRetry, Function0 onSettings, Function0 onDismiss, Context context) {
      this.state = state;
      this.vpnConfig = vpnConfig;
      this.onRetry = onRetry;
      this.onSettings = onSettings;
      this.onDismiss = onDismiss;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // The second argument is false only when the low two bits of changed equal 2. shouldExecute
      // uses it to decide whether to run the body; if it does not, skipToGroupEnd at the bottom
      // keeps the slot table aligned.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         ConnectionReport state = this.state;
         ConnectionState status = state.state;
         boolean locked = state.alwaysOn;
         int ordinal = status.ordinal();
         Pair statusType;
         badge: {
            // Badge by ordinal: 2 and 4 fall through to the pulsing warn color, 3 gives solid
            // success and 6 gives solid danger. 0, 1 and 5 get the hollow faint dot.
            if (ordinal != 2) {
               DotAppearance full = DotAppearance.FULL;
               if (ordinal == 3) {
                  statusType = new Pair("map-success", full);
                  break badge;
               }
               if (ordinal != 4) {
                  if (ordinal != 6) {
                     statusType = new Pair("text-faint", DotAppearance.HOLLOW);
                     break badge;
                  }
                  statusType = new Pair("map-danger", full);
                  break badge;
               }
            }
            statusType = new Pair("map-warn", DotAppearance.PULSE);
         }

         String badgeColor = (String) statusType.getFirst();
         DotAppearance badgeStyle = (DotAppearance) statusType.getSecond();
         Alignment alignment = TextDefaults.defaultStyle;
         // The semantics action is built on the first composition and stored in the slot, so
         // recompositions reuse the same Function1 instead of allocating a new one.
         Object remembered = composer.rememberedValue();
         if (remembered == CompositionLocals.Empty) {
            remembered = new ux0(4);
            composer.updateRememberedValue(remembered);
         }

         Function1 semanticsAction = (Function1) remembered;
         AtomicInteger counter = SemanticsModifierKt.a;
         Clickable clickable = new Clickable(semanticsAction, true);
         RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a, alignment, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         PersistentMap locals = composer.currentLocals();
         Modifier modifier = EffectRunner.rememberValue(composer, clickable);
         Diagnostics.INSTANCE.getClass();
         ShapeStyle nodeFactory = ThemeDefaults.shapeStyle;
         // A new layout node is created only while the composer is inserting; on recomposition the
         // existing node is reused.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         // These calls attach the row's measure policy, current locals, compound key hash and
         // modifier to the node before its children are emitted.
         StateFactory.set(ThemeDefaults.secondaryColors, composer, measurePolicy);
         StateFactory.set(ThemeDefaults.primaryColors, composer, locals);
         Integer keyHashValue = keyHash;
         StateFactory.set(ThemeDefaults.surfaceColors, composer, keyHashValue);
         StateFactory.apply(composer, ThemeDefaults.typeScale);
         StateFactory.set(ThemeDefaults.surfaceVariantColors, composer, modifier);
         UiComponents.StatusIndicator(UiComponents.color(badgeColor), badgeStyle, 12, composer, 384);
         ComposeFormatter.spacer(composer, Modifiers.width(10.0F));
         Context context = this.context;
         context.getClass();
         int labelId;
         // The label switch covers every ordinal; a value outside 0–6 throws
         // NoWhenBranchMatchedException.
         switch (status.ordinal()) {
            case 0:
               labelId = R.string.status_signed_out;
               break;
            case 1:
               labelId = R.string.status_disconnected;
               break;
            case 2:
               labelId = R.string.status_connecting;
               break;
            case 3:
               labelId = R.string.status_connected;
               break;
            case 4:
               labelId = R.string.status_reconnecting;
               break;
            case 5:
               labelId = R.string.status_retry_wait;
               break;
            case 6:
               labelId = R.string.status_failed;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         String label = context.getString(labelId);
         label.getClass();
         CompositionLocalKey typographyKey = LocalTypography.a;
         TextComponents.Text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).label, composer, 0, 0, 131070);
         // Passing true closes the row node opened by startReusableNode, so the dot, spacer and
         // label are its only children.
         composer.endGroup(true);
         UiComponents.Spacer(6, composer, 6);
         int descriptionOrdinal = status.ordinal();
         String description;
         // Description by ordinal: 2 connecting, 3 a plural count of reachable sites, 4
         // reconnecting, 5 waiting and 6 an empty string. 0 and 1 get the disconnected text.
         if (descriptionOrdinal != 2) {
            if (descriptionOrdinal != 3) {
               if (descriptionOrdinal != 4) {
                  if (descriptionOrdinal != 5) {
                     if (descriptionOrdinal != 6) {
                        composer.startReplaceGroup(-1460611628);
                        description = StringResources.get(R.string.desc_disconnected, composer);
                        composer.endGroup(false);
                     } else {
                        composer.startReplaceGroup(1965651764);
                        composer.endGroup(false);
                        // FAILED gets an empty description, so the length check below emits no
                        // text for it.
                        description = "";
                     }
                  } else {
                     composer.startReplaceGroup(-1460614737);
                     description = StringResources.get(R.string.desc_waiting, composer);
                     composer.endGroup(false);
                  }
               } else {
                  composer.startReplaceGroup(-1460617164);
                  description = StringResources.get(R.string.desc_reconnecting, composer);
                  composer.endGroup(false);
               }
            } else {
               composer.startReplaceGroup(-1460623460);
               int count = state.entryCount();
               Object[] formatArgs = {state.entryCount()};
               // entryCount is both the plural selector and the single format argument; for
               // example, a count of 1 picks the singular form and fills it with 1.
               description = ((Resources) composer.consume(AndroidLocals.resources)).getQuantityString(R.plurals.sites_reachable, count, Arrays.copyOf(formatArgs, 1));
               composer.endGroup(false);
            }
         } else {
            composer.startReplaceGroup(-1460619694);
            description = StringResources.get(R.string.desc_connecting, composer);
            composer.endGroup(false);
         }

         // Both branches open a group here and share the endGroup that follows.
         if (description.length() > 0) {
            composer.startReplaceGroup(-1460608635);
            TextComponents.Text(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                  TextStyle.copy(((Typography) composer.consume(typographyKey)).secondary, UiComponents.color("text-secondary"), 0L, null, null, 0L, 0L, null, 16777214), composer, 0,
                  0, 131070);
         } else {
            composer.startReplaceGroup(1965860024);
         }

         composer.endGroup(false);
         ConnectionState connected = ConnectionState.CONNECTED;
         // Extra detail line only while connected and at least one entry has text
         detailRow: {
            if (status == connected) {
               List entries = state.sites;
               hasEntry: {
                  if (entries != null && !entries.isEmpty()) {
                     Iterator iterator = entries.iterator();
                     // The loop stops at the first entry with a non-empty path. If the entries run
                     // out, control leaves hasEntry and falls through to the empty group.
                     do {
                        if (!iterator.hasNext()) {
                           break hasEntry;
                        }
                     } while (((SiteEntry) iterator.next()).path.length() <= 0);
                     composer.startReplaceGroup(1965949676);
                     UiComponents.Spacer(4, composer, 6);
                     TextComponents.Text(StringResources.format(R.string.status_detail, new Object[]{state.headline(), state.subline()}, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                           false, 0, 0, ((Typography) composer.consume(LocalTypography.a)).note, composer, 0, 0, 131070);
                     composer.endGroup(false);
                     break detailRow;
                  }
               }
            }
            // Reached when the status is not CONNECTED, when sites is null or empty, or when every
            // path is empty.
            composer.startReplaceGroup(1966114968);
            composer.endGroup(false);
         }

         UiComponents.Spacer(20, composer, 6);
         // Statuses counted as active: connected, connecting, reconnecting and waiting.
         ConnectionState[] activeStatuses = new ConnectionState[4];
         ConnectionState reconnecting = ConnectionState.RECONNECTING;
         ConnectionState waiting = ConnectionState.WAITING;
         ConnectionState connecting = ConnectionState.CONNECTING;
         activeStatuses[0] = connected;
         activeStatuses[1] = connecting;
         activeStatuses[2] = reconnecting;
         activeStatuses[3] = waiting;
         boolean active = ComposeFormatter.asList(activeStatuses).contains(status);
         ConnectionState failed = ConnectionState.FAILED;
         boolean inProgress;
         // inProgress is true when the status is active, or when it is FAILED with a non-empty
         // detail or needsRetry set. For example, FAILED with an empty detail and needsRetry false
         // gives false.
         if (!active && (status != failed || state.detail.length() <= 0 && !state.needsRetry)) {
            inProgress = false;
         } else {
            inProgress = true;
         }

         ErrorState vpnConfig = this.vpnConfig;
         // A FAILED status on a CustomProfileType carrying one of these four codes shows only a
         // sign-out button wired to onRetry, ahead of any other failure handling.
         if (status == failed && vpnConfig != null && vpnConfig instanceof CustomProfileType && ComposeFormatter.asList(new String[]{"disabled", "too_many_pcs",
               "vpn_limit", "use_workspace_address"}).contains(((CustomProfileType) vpnConfig).code)) {
            composer.startReplaceGroup(1966417869);
            UiComponents.ActionButton(StringResources.get(R.string.button_sign_out, composer), null, onRetry, composer, 0);
            composer.endGroup(false);
         } else if (status == failed && !inProgress) {
            composer.startReplaceGroup(1966567444);
            if (vpnConfig != null && !FailureChecks.isRecoverable(vpnConfig)) {
               composer.startReplaceGroup(1966711160);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1460581055);
               UiHelpers.PrimaryButton(StringResources.get(R.string.button_try_again, composer), false, true, onSettings, composer, 432);
               composer.endGroup(false);
            }
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1966750933);
            String buttonLabel;
            // Label order: connecting is checked before inProgress, so CONNECTING shows cancel,
            // other in-progress states show disconnect, and the rest show connect.
            if (status == connecting) {
               composer.startReplaceGroup(-1460574867);
               buttonLabel = StringResources.get(R.string.button_cancel, composer);
               composer.endGroup(false);
            } else if (inProgress) {
               composer.startReplaceGroup(-1460572879);
               buttonLabel = StringResources.get(R.string.button_disconnect, composer);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1460570706);
               buttonLabel = StringResources.get(R.string.button_connect, composer);
               composer.endGroup(false);
            }

            // The button is disabled only when inProgress and locked (alwaysOn) are both true;
            // onDismiss is its click handler.
            UiHelpers.PrimaryButton(buttonLabel, inProgress, !inProgress || !locked, this.onDismiss, composer, 0);
            // Under that same condition a full-width note with TextAlign(3) is added below the
            // button.
            if (locked && inProgress) {
               composer.startReplaceGroup(1967138743);
               UiComponents.Spacer(8, composer, 6);
               String lockedNote = StringResources.get(R.string.locked_note, composer);
               TextStyle noteStyle = ((Typography) composer.consume(LocalTypography.a)).note;
               TextComponents.Text(lockedNote, Modifiers.fillWidth, 0L, 0L, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 130044);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1967354968);
               composer.endGroup(false);
            }
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}

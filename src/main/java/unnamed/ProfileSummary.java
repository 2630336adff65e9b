/*
 * Draws one profile's info card. invoke ignores its second argument and passes a content lambda to
 * SurfaceCard together with the given composer. The lambda, run by the card, adds four InfoRow
 * lines. Each line pairs a field name, read from context's strings in the current language, with
 * one value of the profile.
 */
package unnamed;

import android.content.Context;

import app.vpn.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The card of one profile that the signed-out page shows: its name, server, username and the
 * core's status line. kind is kept from the caller.
 */
public final class ProfileSummary implements Function2 {
    public final int kind;
    public final ProfileItem profile;
    public final Context context;

    public ProfileSummary(int kind, ProfileItem profile, Context context) {
        this.kind = kind;
        this.profile = profile;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ProfileItem profile = this.profile;
        UiComponents.SurfaceCard(null, (ComposableLambda) (c, changed) -> {
            Composer composer = (Composer) c;
            // The first row shows profile.label, and the host row shows host rather than server.
            UiComponents.InfoRow(context.getString(R.string.field_label), profile.label, null, composer, 0, 4);
            UiComponents.InfoRow(context.getString(R.string.field_host), profile.host, null, composer, 0, 4);
            UiComponents.InfoRow(context.getString(R.string.field_username), profile.username, null, composer, 0, 4);
            UiComponents.InfoRow(context.getString(R.string.detail_status), profile.status, null, composer, 0, 4);
            return Unit.INSTANCE;
        }, (Composer) composerArg, 48);
        return Unit.INSTANCE;
    }
}

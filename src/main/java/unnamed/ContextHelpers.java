/*
 * Turns app state into localized text. localize reads the saved language from the "vpn"
 * preferences and wraps a context so that its getString answers in that language. describeError
 * and errorText map problem objects and core error codes to string resources, and fall back to a
 * generic text that embeds the raw code. The private tables kindText and serverText back
 * describeError, and serverText returns 0 to mean no fixed text. Callers pass a localized context,
 * as NotificationFactory does, to get texts in the chosen language.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import app.vpn.mobile.R;

import java.util.Locale;

/** The app's language, and the texts of its errors. */
public final class ContextHelpers {
    private ContextHelpers() {
    }

    /** Wraps the context in the saved language ("en" or "id"); "auto" keeps the system's. */
    public static Context localize(Context base) {
        String language = base.getSharedPreferences("vpn", Context.MODE_PRIVATE).getString("language", "auto");
        // Any other stored value, such as "auto" or an unknown tag, returns the context unchanged.
        if (!"en".equals(language) && !"id".equals(language)) return base;
        // The configuration is copied so that the base context's own configuration is not changed.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return base.createConfigurationContext(config);
    }

    /** The status text of a problem. A server kind the app has no text for shows the server's message. */
    public static String describeError(Context context, ErrorState error) {
        // ErrorPayload extends PresetProfileType, so it takes this branch too.
        if (error instanceof PresetProfileType) {
            PresetProfileType preset = (PresetProfileType) error;
            String text = context.getString(kindText(preset.kind));
            // Example: kind TLS with detail "x" gives the TLS text followed by " (x)"; a null or
            // empty detail adds nothing.
            return preset.detail == null || preset.detail.isEmpty() ? text : text + " (" + preset.detail + ")";
        }
        if (error instanceof CustomProfileType) {
            CustomProfileType custom = (CustomProfileType) error;
            // code must be non-null, because a switch on a null String throws
            // NullPointerException.
            int id = serverText(custom.code);
            // A known server code wins over the server's message, so the message is shown only for
            // codes that have no text of their own.
            if (id != 0) return context.getString(id);
            if (custom.message != null && !custom.message.isEmpty()) return custom.message;
            // Last resort for an unknown code with a null or empty message: the code itself is
            // formatted into the generic error_code text.
            return context.getString(R.string.error_code, custom.code);
        }
        // Any other ErrorState subclass gets the generic text.
        return context.getString(R.string.error_other);
    }

    /** The text of an error code of the core, such as a sign-in form the core refused. */
    public static String errorText(Context context, String code) {
        // The same null rule applies here; unknown codes, including "core" from a failed CoreApi
        // call, reach the default.
        switch (code) {
            case "workspace_empty":
                return context.getString(R.string.error_workspace_empty);
            case "workspace_invalid":
                return context.getString(R.string.error_workspace_invalid);
            // Two spellings share one text here, and the invalid pair below works the same way.
            case "host_empty":
            case "server_missing":
                return context.getString(R.string.error_host_empty);
            case "host_invalid":
            case "server_invalid":
                return context.getString(R.string.error_host_invalid);
            case "port_invalid":
                return context.getString(R.string.error_port_invalid);
            case "profile_missing":
                return context.getString(R.string.error_profile_missing);
            case "label_empty":
                return context.getString(R.string.error_label_empty);
            default:
                return context.getString(R.string.error_code, code);
        }
    }

    /**
     * Maps each ProfileKind to its text; any kind not listed falls to the generic profile error.
     */
    private static int kindText(ProfileKind kind) {
        switch (kind) {
            case PERMISSION:
                return R.string.error_permission;
            case NO_KEY:
                return R.string.error_no_key;
            case TUNNEL:
                return R.string.error_tunnel;
            case UNREACHABLE:
                return R.string.error_unreachable;
            case TLS:
                return R.string.error_tls;
            case HUB_SILENT:
                return R.string.error_hub_silent;
            default:
                return R.string.error_profile;
        }
    }

    /**
     * Returns 0 for codes without a fixed text; 0 is never a valid resource id, so describeError
     * can test for it.
     */
    private static int serverText(String code) {
        switch (code) {
            case "signed_out":
                return R.string.error_signed_out;
            case "pc_removed":
                return R.string.error_pc_removed;
            case "disabled":
                return R.string.error_disabled;
            case "too_many_pcs":
                return R.string.error_too_many_pcs;
            case "vpn_limit":
                return R.string.error_vpn_limit;
            case "use_workspace_address":
                return R.string.error_use_workspace_address;
            case "ws_or_credentials":
                return R.string.error_ws_or_credentials;
            case "bad_credentials":
                return R.string.error_bad_credentials;
            case "must_change_password":
                return R.string.error_must_change_password;
            default:
                return 0;
        }
    }

    // androidx ViewTreeLifecycleOwner.get: the owner set on the view or its nearest parent, or null.
    public static Object findLifecycleOwner(android.view.View view) {
        return ViewTreeOwners.find(view, app.vpn.mobile.R.id.view_tree_lifecycle_owner);
    }
}

/*
 * Turns a profile-book ErrorInfo into a status line, using the context's strings.
 */
package unnamed;

import android.content.Context;

import app.vpn.mobile.R;

/** Status texts for errors of the core's profile book. */
public final class StatusMessages {
    private StatusMessages() {
    }

    /** A duplicate names the profile that already holds the account; other codes use errorText. */
    public static String fromError(Context context, ErrorInfo error) {
        if (error.err.equals("profile_duplicate")) {
            // For example, err "profile_duplicate" with label "Work" gives the duplicate text
            // naming "Work"; with an empty label, the general "exists" text is used instead.
            return error.label.isEmpty()
                    ? context.getString(R.string.error_profile_exists)
                    : context.getString(R.string.error_profile_duplicate, error.label);
        }
        return ContextHelpers.errorText(context, error.err);
    }
}

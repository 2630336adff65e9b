/*
 * Stack entry for the detail page of one stored profile, keyed by its id.
 */
package unnamed;

/** One stored profile: device, token, edit, delete, reconnect. */
public final class ProfileDetailScreen extends ScreenState {
    public final String profileId;

    public ProfileDetailScreen(String profileId) {
        this.profileId = profileId;
    }
}

/*
 * A screen value carrying the id of the profile whose edit form is shown.
 */
package unnamed;

/** Edit form of one profile; shown while MainActivity.pendingProfile holds the same id. */
public final class EditProfileScreen extends ScreenState {
    public final String profileId;

    public EditProfileScreen(String profileId) {
        this.profileId = profileId;
    }
}

/*
 * Sets up the edit form for one profile by turning its username and label into observable states
 * that the form's fields write into, beside the given endpoint form. profileId is copied once from
 * profile.id and does not change.
 */
package unnamed;

/**
 * The edit form of one profile: its endpoint, the username and, in state, the label being edited.
 */
public final class PendingProfile {
    public final String profileId;
    public final ProfileItem profile;
    public final ProfileEndpoint endpoint;
    public final ObservableState username;
    public final ObservableState state;

    public PendingProfile(ProfileItem profile, ProfileEndpoint endpoint) {
        this.profileId = profile.id;
        this.profile = profile;
        this.endpoint = endpoint;
        this.username = StateFactory.create(profile.username);
        this.state = StateFactory.create(profile.label);
    }

    /**
     * Returns the current text of the username state, not the label.
     */
    public String getName() {
        return (String) username.getValue();
    }
}

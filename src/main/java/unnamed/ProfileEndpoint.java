/*
 * Builds the editable server fields of a form, each field held as its own observable state.
 */
package unnamed;

/**
 * The server part of a sign-in or edit form: kind "ws" (a workspace of the provider) or "own"
 * (host and port). Each field is a state the form's text fields edit. Bits 0-3 of mask mark
 * kind, workspace, host and port as left at their default.
 */
public class ProfileEndpoint {
    public final ObservableState kind;
    public final ObservableState workspace;
    public final ObservableState host;
    public final ObservableState port;

    public ProfileEndpoint(String kind, String workspace, String host, String port, int mask) {
        // For example, mask 6 (bits 1 and 2) keeps the given kind and port but starts workspace
        // and host empty; mask 0 keeps all four given values.
        this.kind = StateFactory.create((mask & 1) != 0 ? "ws" : kind);
        this.workspace = StateFactory.create((mask & 2) != 0 ? "" : workspace);
        this.host = StateFactory.create((mask & 4) != 0 ? "" : host);
        this.port = StateFactory.create((mask & 8) != 0 ? "" : port);
    }
}

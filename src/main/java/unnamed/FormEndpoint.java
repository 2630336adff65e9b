/*
 * Passes kind, workspace, host, port and mask unchanged to ProfileEndpoint's constructor.
 */
package unnamed;

/** The endpoint ProfileStore builds for the sign-in form. */
public final class FormEndpoint extends ProfileEndpoint {
    // As emoji2's MetadataRepo: the root node (ie0).
    public Object c;

    public FormEndpoint(String kind, String workspace, String host, String port, int mask) {
        super(kind, workspace, host, port, mask);
    }
}

package unnamed;

/** The name ProfileStore builds the sign-in form's endpoint under. */
public final class g3 extends ProfileEndpoint {
    // As emoji2's MetadataRepo: the root node (ie0).
    public Object c;

    public g3(String kind, String workspace, String host, String port, int mask) {
        super(kind, workspace, host, port, mask);
    }
}

/*
 * An immutable pair of strings that EndpointHelpers.validate builds from the core's "typed" and
 * "server" fields.
 */
package unnamed;

/** A form's endpoint as the core accepted it: base is the typed text, vendor the server URL. */
public final class FormDetails {
    public final String base;
    public final String vendor;

    public FormDetails(String base, String vendor) {
        this.base = base;
        this.vendor = vendor;
    }
}

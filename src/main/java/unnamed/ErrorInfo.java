/*
 * An immutable record of one core error, stored as three strings with no checks.
 */
package unnamed;

/** An error reply of the core: its code, and the id and label of the profile it is about (or ""). */
public final class ErrorInfo {
    public final String err;
    public final String id;
    public final String label;

    public ErrorInfo(String err, String id, String label) {
        this.err = err;
        this.id = id;
        this.label = label;
    }
}

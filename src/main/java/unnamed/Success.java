/*
 * The final Step of a profile edit that was saved. It carries the saved workspace and username,
 * each fixed at construction.
 */
package unnamed;

/** The edit is saved; oldKept says the old device stays registered at the server. */
public final class Success extends Step {
    public final String workspace;
    public final String username;
    public final boolean oldKept;

    public Success(String workspace, String username, boolean oldKept) {
        this.workspace = workspace;
        this.username = username;
        this.oldKept = oldKept;
    }
}

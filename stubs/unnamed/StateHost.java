// Stands in for the insets a window reports by type bit (1 status bars, 2 navigation bars); none by default.
package unnamed;

public final class StateHost {
    public final java.util.HashMap<Integer, PageUpdate> defaults = new java.util.HashMap<>();

    public StateHost() {
        defaults.put(1, PageUpdate.NONE);
        defaults.put(2, PageUpdate.NONE);
    }
}

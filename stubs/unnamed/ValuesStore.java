// Stands in for Compose's retained-values store: entered into one composition at a time; values kept
// while it is out of composition are handed back on entering (none are kept here).
package unnamed;

public final class ValuesStore {
    public boolean disposed;
    public boolean entered;

    public void onEnter() {
    }
}

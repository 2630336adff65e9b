// Stands in for Compose's row measure policy. See ai.
package unnamed;

public final class kv0 extends QueryResult {
    public kv0(int gravity) {
        super(gravity);
    }
}

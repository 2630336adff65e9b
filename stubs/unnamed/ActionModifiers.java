// Stands in for Compose's semantics modifier (AccountStatusCard's name); see m01.
package unnamed;

public final class ActionModifiers {
    public static qe0 clickable(qe0 modifier, ActionTarget properties) {
        return modifier;
    }
}

// Stands in for the Compose runtime's restart scope under another name; see js0.
package unnamed;

public class ScopeUpdate extends js0 {
    public Object block;
}

// Stands in for the Compose runtime's restart scope under the name MainActivity uses; see js0.
package unnamed;

public class RestartScope extends ScopeUpdate {
    public Object updateBlock;
}

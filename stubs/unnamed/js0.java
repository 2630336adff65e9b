// Stands in for the Compose runtime's restart scope (short name js0). The composer hands none out, since
// every pass re-runs the root content; the field keeps the restart lambda callers give.
package unnamed;

public class js0 {
    public Object d;
}

// Stands in for the Compose runtime's change-list Operation: ints and objects it reads, applied with
// execute, which each subclass overrides.
package unnamed;

public abstract class BaseRouter {
    public final int ints;
    public final int objects;
    public final int kind;

    public BaseRouter(int ints, int objects, int kind) {
        this.ints = ints;
        this.objects = objects;
        this.kind = kind;
    }

    public abstract void execute(RouteContext context, RouteBuilder builder, RouteState state, RouteOptions options, RouteListener listener);
}

// Stands in for the Compose runtime's change-list Operation: ints and objects it reads, applied with
// execute (or apply; each calls the other, so a subclass overrides one).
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

    public void execute(RouteContext context, RouteBuilder builder, RouteState state, RouteOptions options, RouteListener listener) {
        apply(context, builder, state, options, listener);
    }

    public void apply(RouteContext context, RouteBuilder builder, RouteState state, RouteOptions options, RouteListener listener) {
        execute(context, builder, state, options, listener);
    }
}

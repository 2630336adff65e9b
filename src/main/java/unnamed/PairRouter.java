/*
 * Provides one shared router whose execute connects the route context's first two arguments
 * through the builder. It ignores the state, options and listener it is given.
 */
package unnamed;

public final class PairRouter extends BaseRouter {
    /**
     * The single instance passes 2, 0 and 2 unchanged to the base router.
     */
    public static final PairRouter INSTANCE = new PairRouter(2, 0, 2);

    @Override
    public final void execute(RouteContext routeContext, RouteBuilder routeBuilder, RouteState routeState, RouteOptions routeOptions, RouteListener routeListener) {
        routeBuilder.connect(routeContext.argument(0), routeContext.argument(1));
    }

    public PairRouter(int first, int second, int third) {
        super(first, second, third);
    }
}

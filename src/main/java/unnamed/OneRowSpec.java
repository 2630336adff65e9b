/*
 * A route step whose shared instance is built with (1, 0, 2). execute reads the int at index 0 of
 * the context and advances the state by that amount.
 */
package unnamed;

public final class OneRowSpec extends BaseRouter {
    public static final OneRowSpec ONE_ROW = new OneRowSpec(1, 0, 2);

    public OneRowSpec(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(
            RouteContext routeContext,
            RouteBuilder routeBuilder,
            RouteState routeState,
            RouteOptions routeOptions,
            RouteListener routeListener) {
        routeState.advanceBy(routeContext.intAt(0));
    }
}

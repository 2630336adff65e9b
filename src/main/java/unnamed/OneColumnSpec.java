/*
 * A route step whose shared instance is built with (0, 1, 1). execute reads the object at index 0
 * of the context and passes it to ctx.updateValue.
 */
package unnamed;

public final class OneColumnSpec extends BaseRouter {
    public static final OneColumnSpec ONE_COLUMN = new OneColumnSpec(0, 1, 1);

    public OneColumnSpec(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void execute(
            RouteContext indexContext,
            RouteBuilder layoutWrap,
            RouteState ctx,
            RouteOptions base,
            RouteListener listener) {
        ctx.updateValue(indexContext.objectAt(0));
    }
}

// Stands in for Compose's Box: a(modifier) is a Box without content, d the box measure policy.
package unnamed;

public final class BoxKt {
    public static void a(Modifier modifier, Composer composer, int changed) {
        UiNodes.leaf(composer, UiNodes.EMPTY, modifier);
    }

    public static BoxMeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        // Ignores propagateMinConstraints, which Compose uses to pass minimum constraints on to
        // children.
        return new BoxMeasurePolicy(alignment.gravity);
    }
}

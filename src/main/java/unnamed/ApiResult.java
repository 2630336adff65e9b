/*
 * Base of the four reply types that AccountRepository.request returns. Also holds UI helpers: an
 * ordering of layout nodes, a popup placement function and aliases that the cards use.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function0;

/**
 * Result of one call to the provider's API: ApiError (a 2xx reply with its JSON body),
 * ApiErrorWithKind (an error reply), ApiErrorUnreachable or ApiErrorTls. Also holds static helpers
 * of the UI code.
 */
public abstract class ApiResult {
    /** Layout nodes by depth, ties by identity (DepthSortedSet's order). */
    public static final Comparator<Node> nodeComparator = (a, b) -> a.depth != b.depth
            ? Integer.compare(a.depth, b.depth)
            : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));

    /**
     * Where a popup of size content starts along one axis of a window of size window: at start
     * (left to right) or ending at start (right to left), kept inside the window where it fits.
     */
    public static int alignPosition(int start, int window, int content, boolean leftToRight) {
        // Worked example: start 300, content 800 and window 1000, left to right, give min(300,
        // 200) = 200; right to left, start 100 and content 300 give -200, which is clamped to 0.
        int position = leftToRight ? start : start - content;
        // When content is wider than the window, window - content is negative and the max pins the
        // popup at 0, so it overflows the far edge.
        return Math.max(0, Math.min(position, window - content));
    }

    /** Compose's Arrangement.Start (rows) and RectangleShape, under the names the cards use. */
    public static final Arrangement defaultInstance = Arrangement.a;
    public static final Arrangement LOADING = Arrangement.a;
    public static final gv0 defaultShape = new gv0(0F);

    /**
     * Foundation's ContextMenuArea: content in a box with the modifier. The menu itself
     * (state, builder, onDismiss) is not shown by this plain stand-in.
     */
    public static void render(Callbacks content, Function0 onDismiss, Modifier modifier, boolean enabled, Modifier state,
            Alignment builder, Composer composer, int changed) {
        composer.Y();
        if (composer.R) {
            composer.k(vj.b);
        } else {
            composer.i0();
        }
        composer.set(modifier);
        // The modifier is set before content is composed inside the box.
        content.update(composer, 0);
        composer.q(true);
    }
}

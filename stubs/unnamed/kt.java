// Stands in for Compose helpers under the short name kt.
package unnamed;

public final class kt {
    // updateChangedFlags: the flags are not read (bodies always run), so they pass unchanged.
    public static int N(int flags) {
        return flags;
    }

    // Spacer(modifier): an empty view sized by its modifier.
    public static void e(Composer composer, Modifier modifier) {
        UiNodes.leaf(composer, UiNodes.EMPTY, modifier);
    }
}

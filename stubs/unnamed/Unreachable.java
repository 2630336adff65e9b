// Stands in for the outline that throws kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Unreachable {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}

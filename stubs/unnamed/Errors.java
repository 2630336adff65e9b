// Stands in for the outline that throws kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}

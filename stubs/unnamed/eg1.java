// Stands in for the outline that throws kotlin.NoWhenBranchMatchedException (kotlin-stdlib).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class eg1 {
    public static void b() {
        throw new NoWhenBranchMatchedException();
    }
}

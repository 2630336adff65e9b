/*
 * Checks FailureChecks.isRecoverable: an unreachable preset kind and a disabled custom kind count
 * as recoverable, while signed_out and pc_removed, where the session or device is gone, do not.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The status card offers "Try again" only where a new attempt can help. */
public class FailureChecksTest {
    @Test
    public void signingInAgainIsNeededOnlyForEndedSessions() {
        assertTrue(FailureChecks.isRecoverable(new PresetProfileType(ProfileKind.UNREACHABLE)));
        assertTrue(FailureChecks.isRecoverable(new CustomProfileType("disabled", "", "")));
        assertFalse(FailureChecks.isRecoverable(new CustomProfileType("signed_out", "", "")));
        assertFalse(FailureChecks.isRecoverable(new CustomProfileType("pc_removed", "", "")));
    }
}

package unnamed;

import java.security.SecureRandom;

/**
 * RandomCharSource under the short name the profile store uses.
 */
public final class h51 extends RandomCharSource {
    public h51(SecureRandom random, int kind) {
        super(random, kind);
    }
}

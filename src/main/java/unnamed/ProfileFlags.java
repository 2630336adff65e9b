/*
 * Supplies no session token: invoke returns null for every kind, and kind is only stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the token source of an API client that has no session yet; it gives no token.
 */
public final class ProfileFlags implements Function0 {
    public final int kind;

    public ProfileFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}

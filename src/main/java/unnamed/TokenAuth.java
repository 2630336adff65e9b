/*
 * Supplies, on every call, the fixed session token it was built with; kind is only stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the token source of an API client bound to one fixed session token.
 */
public final class TokenAuth implements Function0 {
    public final int kind;
    public final String token;

    public TokenAuth(int kind, String token) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public Object invoke() {
        return token;
    }
}

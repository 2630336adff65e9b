package unnamed;

/**
 * A small function object whose work is picked by kind. Kind 0: the token source of a stored
 * profile's API client (first = the account, second = the profile id); it reads the saved session.
 */
public final class EffectFactory implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return ((MultiWrapper) first).sessionToken((String) second);
        }
    }
}

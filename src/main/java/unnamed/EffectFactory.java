/*
 * Packs three unrelated small callbacks into one class: the constructor stores a kind and two
 * untyped values, and invoke casts those values according to the kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A small function object whose work is picked by kind. Kind 0: the token source of a stored
 * profile's API client (first = the account, second = the profile id); it reads the saved session.
 * Kind 5: a text field's sync SideEffect (the field state, second, takes the value built in the pass,
 * first). Kind 14: the click of a site row on the home card (first = the page's onSite, second = the site).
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
            case 5:
                // Writes only when the value differs, so an unchanged value causes no state write.
                if (!first.equals(((StateRef) second).getValue())) ((MutableState) second).setValue(first);
                return Unit.INSTANCE;
            case 14:
                ((Function1) first).invoke(second);
                return Unit.INSTANCE;
            default:
                // Kind 0 and any kind not listed land here; the result is whatever the account's
                // sessionToken returns for the profile id.
                return ((MultiWrapper) first).sessionToken((String) second);
        }
    }
}

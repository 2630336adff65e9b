// Stands in for the derivedStateOf lambdas of a scrollable state: kind 0 can scroll forward, 1 backward.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagLambda implements Function0 {
    public final FlagOwner owner;
    public final int kind;

    public FlagLambda(FlagOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return owner.canScroll(kind == 0);
    }
}

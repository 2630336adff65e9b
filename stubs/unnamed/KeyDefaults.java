// Stands in for Compose's default merge policy of a semantics key: the parent's value, else the child's.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class KeyDefaults {
    public static final Function2 DEFAULT_MERGE = new Function2() {
        @Override
        public Object invoke(Object parent, Object child) {
            return parent != null ? parent : child;
        }
    };
}

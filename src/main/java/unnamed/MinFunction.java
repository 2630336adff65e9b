/*
 * Function reference for an integer minimum; MINIMUM is the shared instance with arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends FunctionReference implements Function2 {
   public static final MinFunction MINIMUM = new MinFunction(2, UiHelpers.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are narrowed with intValue first, so 3.9 and 3 both become 3 and the result
      // is the boxed 3.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}

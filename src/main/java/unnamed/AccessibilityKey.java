/*
 * Pairs a name with a two-argument callback that defaults to KeyDefaults.DEFAULT_MERGE. The
 * mutable flag starts false and is set by the last two constructors.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
   public final String name;
   public final Function2 callback;
   public boolean flag;

   public AccessibilityKey(String name, Function2 callback) {
      this.name = name;
      this.callback = callback;
   }

   @Override
   public final String toString() {
      return "AccessibilityKey: " + this.name;
   }

   public AccessibilityKey(String name) {
      this(name, KeyDefaults.DEFAULT_MERGE);
   }

   /**
    * The marker argument is ignored; this form only forces flag to true.
    */
   public AccessibilityKey(int marker, String name) {
      this(name);
      this.flag = true;
   }

   public AccessibilityKey(String name, boolean flag, Function2 callback) {
      this(name, callback);
      this.flag = flag;
   }
}

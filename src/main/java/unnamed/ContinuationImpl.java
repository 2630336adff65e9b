/*
 * Holds the suspension state for owner.process. invokeSuspend stores the resumed result, sets the
 * sign bit of label as a resume marker, and re-enters process with zero arguments and itself.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
   public final ContinuationOwner owner;
   public int label;
   public long savedLong;
   public Object result;

   public ContinuationImpl(ContinuationOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(0L, 0L, this);
   }
}

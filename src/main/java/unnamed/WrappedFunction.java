/*
 * A Function1 whose behavior depends on mode. Mode 0 wraps a Request into a TrackedRequest with a
 * fresh id and the delegate. Any other mode converts nanoseconds to milliseconds before calling
 * the delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappedFunction implements Function1 {
   public final int mode;
   public final Function1 delegate;

   public WrappedFunction(Function1 delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0: {
            Request request = (Request)value;
            long id;
            // Incrementing under SnapshotManager.lock gives each request a distinct id even across
            // threads.
            synchronized (SnapshotManager.lock) {
               id = SnapshotManager.nextId++;
            }

            Function1 delegate = this.delegate;
            return new TrackedRequest(id, request, delegate);
         }
         default: {
            long nanos = ((Number)value).longValue();
            // Integer division truncates, so 2,999,999 ns becomes 2 ms.
            return this.delegate.invoke(nanos / 1000000L);
         }
      }
   }
}

package unnamed;

public final class WrappedFunction implements ActionTarget {
   public final int mode;
   public final ActionTarget delegate;

   public WrappedFunction(ActionTarget delegate, int mode) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      // Mode 0 wraps the request with a fresh id. Any other mode converts nanoseconds to
      // milliseconds and truncates, so 1,999,999 ns becomes 1 ms.
      switch (this.mode) {
         case 0: {
            Request request = (Request)value;
            long id;
            // The lock keeps ids unique across threads.
            synchronized (SnapshotManager.lock) {
               id = SnapshotManager.nextId++;
            }

            ActionTarget delegate = this.delegate;
            return new TrackedRequest(id, request, delegate);
         }
         default: {
            long nanos = ((Number)value).longValue();
            return this.delegate.invoke(nanos / 1000000L);
         }
      }
   }
}

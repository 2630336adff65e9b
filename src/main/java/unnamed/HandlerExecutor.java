/*
 * Adapts a Handler to Executor: each task is posted to the handler's message queue, and a refused
 * post becomes a RejectedExecutionException naming the handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      // A null runnable fails here with NullPointerException before anything is posted.
      runnable.getClass();
      // post returns false when the message queue no longer accepts messages.
      if (!this.handler.post(runnable)) {
         StringBuilder message = new StringBuilder();
         message.append(this.handler);
         message.append(" is shutting down");
         throw new RejectedExecutionException(message.toString());
      }
   }
}

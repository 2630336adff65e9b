/*
 * Builds an asynchronous Handler by calling Handler.createAsync through reflection and rethrows
 * any failure unchanged. The static initializer tries this for the main looper and turns a failure
 * into a Result.Failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import kotlin.Result;

public abstract class HandlerCompat {
    public static final int DEFAULT_FLAGS = 0;

    private static volatile Choreographer choreographer;

    static {
        Object result;
        try {
            result = new HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        // A failure yields a null dispatcher instead of an exception, so loading this class cannot
        // fail because of it.
        HandlerDispatcher dispatcher = (HandlerDispatcher) (result instanceof Result.Failure ? null : result);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            // The static method is invoked with a null receiver. A missing method or a failed
            // invocation lands in the catch block below.
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            handler.getClass();
            return (Handler) handler;
        } catch (Throwable thrown) {
            // Writing throw here satisfies the compiler's flow checks; sneakyThrow itself always
            // throws the original throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

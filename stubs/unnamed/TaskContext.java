// Stands in for kotlin.coroutines.CoroutineContext under the files' name.
package unnamed;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}

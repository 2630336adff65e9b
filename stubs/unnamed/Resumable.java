// Stands in for kotlin.coroutines.Continuation under the files' name.
package unnamed;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}

// Stands in for the coroutine scope Compose's pointer-input node runs its block in (kotlinx-coroutines).
package unnamed;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}

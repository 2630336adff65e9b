// Stands in for Compose's suspending pointer-input node entry: runs its block in a pointer scope.
// Kotlin, because only Kotlin declares a suspend override.
package unnamed

interface SuspendFunction {
    suspend fun invokeSuspend(gw: Scope)
}

// Stands in for Compose's suspending pointer-input block (PointerInputScope.() -> Unit).
// Kotlin, because only Kotlin declares a suspend member.
package unnamed

interface SuspendBlock {
    suspend fun run(scope: OvScope)
}

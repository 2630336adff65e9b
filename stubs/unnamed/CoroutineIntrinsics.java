// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED (kotlin-stdlib's own marker).
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}

// Stands in for kotlinx.coroutines.flow.FlowCollector under the files' name (its emit is called collect).
package unnamed;

public interface FlowCollector {
    Object collect(Emitter emitter, SuspendLambda continuation);
}

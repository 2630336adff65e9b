// Stands in for Compose's ScrollableState: scrolling (perform), whether one is in progress, raw deltas
// (scaleValue) and whether it can scroll forward (first flag) or backward (second flag).
package unnamed;

public interface FlagController {
    Object perform(PerformPriority priority, PerformBlock block, ContinuationBase continuation);

    boolean isDelegateEnabled();

    float scaleValue(float delta);

    boolean getFirstFlag();

    boolean getSecondFlag();
}

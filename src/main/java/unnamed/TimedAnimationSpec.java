/*
 * An ApiResult subtype that adds one mutable long, durationMillis.
 */
package unnamed;

public final class TimedAnimationSpec extends ApiResult {
    public long durationMillis;
}

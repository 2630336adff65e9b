/*
 * Holds a ProgressRange with a fixed current value of 0.0 and zero steps. equals compares only the
 * range. hashCode combines the hash of 0.0f with the range's hash. toString prints the constant
 * current value and steps.
 */
package unnamed;

public final class ProgressRangeInfo {
    public final ProgressRange range;

    public ProgressRangeInfo(ProgressRange range) {
        float current = 0.0F;
        this.range = range;
        if (Float.isNaN(current)) {
            throw new IllegalArgumentException("current must not be NaN");
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            result = true;
        } else if (!(obj instanceof ProgressRangeInfo)) {
            result = false;
        } else {
            ProgressRangeInfo progressBarRangeInfo = (ProgressRangeInfo) obj;
            if (!range.equals(progressBarRangeInfo.range)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        float current = 0.0F;
        // Float.hashCode(0.0f) is 0, so the result is range.hashCode() * 31 * 31.
        return ((Float.hashCode(current) * 31) +
                range .hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "ProgressBarRangeInfo(current=0.0, range="
                + range + ", steps=0)";
    }

    /**
     * Shared instance over a default ProgressRange.
     */
    public static final ProgressRangeInfo instance = new ProgressRangeInfo(new ProgressRange());
}

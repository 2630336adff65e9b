/*
 * Builds int tables once, at class load, indexed by enum ordinal, that map constants to small case
 * numbers. Each write is wrapped so that a NoSuchFieldError leaves that slot at zero.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PrefetchRequestState.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] stageMap = new int[MeasureUsage.values().length];
        try {
            stageMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stageMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Names three cases: used in a measure block, in a layout block, or not used.
 */
package unnamed;

public enum MeasureUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}

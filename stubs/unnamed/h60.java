// Stands in for the kinds of layout work Compose schedules a node for.
package unnamed;

public enum h60 {
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_LAYOUT,
    MEASURE,
    LAYOUT
}

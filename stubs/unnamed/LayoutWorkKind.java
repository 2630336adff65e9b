// Stands in for the kinds of layout work Compose schedules a node for.
package unnamed;

public enum LayoutWorkKind {
    LOOKAHEAD_MEASURE,
    LOOKAHEAD_LAYOUT,
    MEASURE,
    LAYOUT
}

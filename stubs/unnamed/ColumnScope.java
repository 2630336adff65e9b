// Stands in for Compose's ColumnScope: the receiver of a column's content lambda.
// It carries nothing here; a is the one instance.
package unnamed;

public final class ColumnScope {
    public static final ColumnScope a = new ColumnScope();
}

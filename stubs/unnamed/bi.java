// Stands in for Compose's ColumnScope under its short name: the receiver of a column's content lambda.
// It carries nothing here; a is the one instance.
package unnamed;

public final class bi {
    public static final bi a = new bi();
}

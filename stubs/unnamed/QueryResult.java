// Stands in for Compose's row measure policy under another name. See MeasurePolicy.
package unnamed;

public class QueryResult extends MeasurePolicy {
    public QueryResult(int gravity) {
        super(android.widget.LinearLayout.HORIZONTAL, gravity);
    }
}

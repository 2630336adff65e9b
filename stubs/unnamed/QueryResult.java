// Stands in for Compose's row measure policy under another name. See ai.
package unnamed;

public class QueryResult extends ai {
    public QueryResult(int gravity) {
        super(android.widget.LinearLayout.HORIZONTAL, gravity);
    }
}

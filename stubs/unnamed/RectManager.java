// Stands in for Compose's RectManager: the layout nodes whose bounds it tracks (f = add, g = remove).
package unnamed;

import java.util.HashSet;

public final class RectManager extends HashSet<Object> {
    public void f(l80 node) {
        add(node);
    }

    public void g(l80 node) {
        remove(node);
    }
}

// Stands in for Compose's MutableVector of frame awaiters.
package unnamed;

import java.util.Arrays;

public final class RequestList {
    public Object[] content;
    public int size;

    public RequestList(Object[] content) {
        this.content = content;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}

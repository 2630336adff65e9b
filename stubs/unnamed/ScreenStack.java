// Stands in for the Compose runtime's snapshot state list (mutableStateListOf) the activity keeps its
// screens in: a change recomposes the live host views, as a written state does.
package unnamed;

import java.util.ArrayList;

/**
 * Other changes, such as set or addAll, redraw nothing here.
 */
public final class ScreenStack extends ArrayList<Object> {
    @Override
    public boolean add(Object screen) {
        super.add(screen);
        ComposeHostView.invalidateAll();
        return true;
    }

    @Override
    public Object remove(int index) {
        Object screen = super.remove(index);
        ComposeHostView.invalidateAll();
        return screen;
    }

    @Override
    public void clear() {
        super.clear();
        ComposeHostView.invalidateAll();
    }
}

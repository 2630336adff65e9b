// Stands in for Compose's text toolbar menu: item titles and what each item does.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActionModeSpec {
    public final List<String> titles = new ArrayList<>();
    public final List<Runnable> actions = new ArrayList<>();
}

// Stands in for the Compose UI's ComposeUiNode companion under the name the status card uses; see vj.
package unnamed;

public final class Diagnostics {
    public static final vj INSTANCE = vj.INSTANCE;
}

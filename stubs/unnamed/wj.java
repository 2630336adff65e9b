// Stands in for the Compose UI's ComposeUiNode companion under its short name; see vj.
package unnamed;

public final class wj {
    public static final vj c = vj.INSTANCE;
}

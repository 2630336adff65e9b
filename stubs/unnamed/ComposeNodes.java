// Stands in for the Compose UI's ComposeUiNode companion under the name the account card uses; see vj.
package unnamed;

public final class ComposeNodes {
    public static final vj Companion = vj.INSTANCE;
}

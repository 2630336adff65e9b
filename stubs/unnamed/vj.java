// Stands in for the Compose UI's ComposeUiNode companion (short name vj): the layout node factory and the
// keys of the node setters. The composer does not read the keys: a setter's value says what it sets.
package unnamed;

public final class vj {
    public static final vj INSTANCE = new vj();
    // the factory of a plain layout node (Column, Row, Box)
    public static final ShapeStyle b = new ShapeStyle() {
    };
    public static final Object c = "SetModifier";
    public static final Object d = "SetResolvedCompositionLocals";
    public static final Object e = "SetMeasurePolicy";
    public static final Object f = "SetCompositeKeyHash";
    public static final Object g = "ApplyOnDeactivatedNodeAssertion";
}

// Stands in for kotlin.Unit under its short name: ke1.a is UnitValue.INSTANCE.
package unnamed;

public final class ke1 {
    public static final UnitValue a = UnitValue.INSTANCE;
}

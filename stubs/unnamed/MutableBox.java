// Stands in for a mutable box holding one value.
package unnamed;

public final class MutableBox {
    public Object value;
}

/*
 * A mutable box for a nullable Integer that any code can read and write.
 */
package unnamed;

public final class IntegerHolder {
    public Integer intVal;
}

// Stands in for a Compose node type the file's class only checks a value against (marker).
package unnamed;

public interface Flushable {
}

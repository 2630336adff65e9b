// Stands in for a Compose text-layout listener type (marker).
package unnamed;

public interface TextLayoutListener {
}

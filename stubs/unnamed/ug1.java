// Stands in for Compose's VisualTransformation (also ShapeSpec and Shape): the text a field shows for
// its value.
package unnamed;

public interface ug1 {
    TransformedText filter(SessionKey text);
}

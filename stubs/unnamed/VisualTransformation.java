// Stands in for Compose's VisualTransformation: the text a field shows for its value.
package unnamed;

public interface VisualTransformation {
    TransformedText filter(SessionKey text);
}

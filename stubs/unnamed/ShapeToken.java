// Stands in for material3's shape token key, kept as a name.
package unnamed;

public enum ShapeToken {
    DEFAULT
}

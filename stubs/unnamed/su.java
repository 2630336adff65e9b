// Stands in for a Compose text measuring mode (e: the one used for background measurement).
package unnamed;

public final class su {
    public static final su e = new su();
}

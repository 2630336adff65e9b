// Stands in for Compose's AnnotatedString (the text field's name for it). See x9.
package unnamed;

public final class SessionKey extends x9 {
    public SessionKey(String text) {
        super(text);
    }
}

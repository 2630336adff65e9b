// Stands in for Compose's AnnotatedString (the text field's name for it). See AnnotatedString.
package unnamed;

public final class SessionKey extends AnnotatedString {
    public SessionKey(String text) {
        super(text);
    }
}

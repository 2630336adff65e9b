// Stands in for Compose's TextFieldValue: text, selection (a packed TextRange) and composition.
package unnamed;

import java.util.Objects;

public final class SessionState {
    public final SessionKey text;
    public final long selection;
    public final TextRegion composition;

    /**
     * Selection and composition are kept as given, but Compose's TextFieldValue clamps both to the
     * text's length.
     */
    public SessionState(SessionKey text, long selection, TextRegion composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    // TextFieldValue(text, selection, composition) with $default mask: 2 selection, 4 composition.
    public SessionState(String text, long selection, int mask) {
        this(new SessionKey(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SessionState)) {
            return false;
        }
        SessionState o = (SessionState) other;
        return text.equals(o.text) && selection == o.selection && Objects.equals(composition, o.composition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, selection, composition);
    }
}

/*
 * Masks text for display: filter turns the text into a string of bullets of the same length, so
 * empty text stays empty, and pairs it with OffsetMappings.DEFAULT. Any two instances compare
 * equal.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class BulletMaskTransformation implements VisualTransformation {

    // Replaces every character of the text with a bullet
    @Override
    public final TransformedText filter(SessionKey originalSession) {
        int length = originalSession.text.length();

        String bulletChar = String.valueOf('•');
        String replacement = StringsKt.repeat(bulletChar, length);

        SessionKey sessionKey = new SessionKey(replacement);
        return new TransformedText(sessionKey, OffsetMappings.DEFAULT);
    }

    private static final char BULLET_CHAR = '\u2022';

    @Override
    public boolean equals(Object other) {
        return other instanceof BulletMaskTransformation;
    }

    @Override
    public int hashCode() {
        // This matches equals, which treats every instance as equal, because all instances share
        // this one hash.
        return Character.hashCode(BULLET_CHAR);
    }
}

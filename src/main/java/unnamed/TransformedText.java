/*
 * Pairs an AnnotatedString with its OffsetMapping as a value type. Equality, hashing and toString
 * cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedText {

    public final AnnotatedString text;

    public final OffsetMapping offsetMapping;

    public TransformedText(AnnotatedString text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The pattern match binds other, so null or any other type is unequal.
        if (!(o instanceof TransformedText other)) return false;

        if (!Intrinsics.areEqual(this.text, other.text)) return false;
        if (!this.offsetMapping.equals(other.offsetMapping)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode();
        // Example: a text hash of 2 and a mapping hash of 5 give 31*2+5 = 67.
        return 31 * textHash + this.offsetMapping.hashCode();
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }
}

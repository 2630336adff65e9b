// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer: one emoji of the metadata. The low two
// bits of c cache whether the font draws it (0 unchecked, 1 no, 2 yes).
package unnamed;

public final class ud1 {
    public int c;
    private final cd0 metadata;

    public ud1(cd0 metadata) {
        this.metadata = metadata;
    }

    public cd0 b() {
        return metadata;
    }
}

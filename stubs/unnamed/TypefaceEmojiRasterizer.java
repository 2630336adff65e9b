// Stands in for androidx.emoji2.text.TypefaceEmojiRasterizer: one emoji of the metadata. The low two
// bits of c cache whether the font draws it (0 unchecked, 1 no, 2 yes).
package unnamed;

public final class TypefaceEmojiRasterizer {
    public int c;
    private final MetadataItem metadata;

    public TypefaceEmojiRasterizer(MetadataItem metadata) {
        this.metadata = metadata;
    }

    public MetadataItem b() {
        return metadata;
    }
}

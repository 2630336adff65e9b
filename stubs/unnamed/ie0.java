// Stands in for androidx.emoji2.text.MetadataRepo.Node: a trie node keyed by code point; b is the
// emoji ending here, or null.
package unnamed;

import android.util.SparseArray;

public final class ie0 {
    public SparseArray a;
    public TypefaceEmojiRasterizer b;
}

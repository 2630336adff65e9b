// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback: gets each emoji found and
// gives the result of the walk.
package unnamed;

public interface EmojiProcessCallback {
    /** handleEmoji: false stops the walk. */
    boolean f(CharSequence text, int start, int end, TypefaceEmojiRasterizer emoji);

    /** getResult() */
    Object a();
}

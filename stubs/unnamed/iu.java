// Stands in for androidx.emoji2.text.EmojiProcessor.EmojiProcessCallback: gets each emoji found and
// gives the result of the walk.
package unnamed;

public interface iu {
    /** handleEmoji: false stops the walk. */
    boolean f(CharSequence text, int start, int end, ud1 emoji);

    /** getResult() */
    Object a();
}

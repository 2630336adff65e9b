// Stands in for androidx.emoji2.text.EmojiProcessor.ProcessorSm, the state of one walk down the
// metadata trie: a is 1 (idle) or 2 (walking), c the current node, d the last node that ended a
// sequence, e the last code point, f the depth.
package unnamed;

public final class ProcessorSm {
    public int a = 1;
    public ie0 c;
    public ie0 d;
    public int e;
    public int f;
    private final ie0 root;

    public ProcessorSm(ie0 root) {
        this.root = root;
        this.c = root;
    }

    /** reset() */
    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    /** A single code point counts as an emoji only when followed by the emoji presentation selector. */
    public boolean b() {
        return e == 0xFE0F;
    }
}

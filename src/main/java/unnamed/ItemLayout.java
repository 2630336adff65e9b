/*
 * Declares per-index offset, size, start and span lookups, a measure call taking a long, and a
 * key.
 */
package unnamed;

public interface ItemLayout {
    int getOffset(int value);

    int getSize(int index);

    int getStart(int value);

    Placeable measure(long value);

    int getSpan(int value);

    Object getKey();
}

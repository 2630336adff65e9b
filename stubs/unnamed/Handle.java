// Stands in for Compose's PopupPositionProvider: places a popup (such as a selection handle) next to
// its anchor. Sizes and offsets are packed as (x << 32) | y.
package unnamed;

public interface Handle {
    long calculateHandlePosition(SiteRect anchor, long windowSize, Direction direction, long popupSize);
}

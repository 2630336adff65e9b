// Stands in for Compose's PointerInputChange: a pointer's current and previous state.
package unnamed;

import java.util.List;

/**
 * Keeps consumed as a final field with no consume method, unlike Compose's PointerInputChange,
 * whose consume() marks the change consumed.
 */
public final class EntryRecord {
    public final long id;
    public final long time;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousTime;
    public final long previousPosition;
    public final boolean previousDown;
    public final boolean consumed;
    public final int type;
    public final List<Object> history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int classification;

    public EntryRecord(long id, long time, long position, boolean down, float pressure, long previousTime,
            long previousPosition, boolean previousDown, boolean consumed, int type, List<Object> history,
            long scrollDelta, long originalPosition, int classification) {
        this.id = id;
        this.time = time;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousTime = previousTime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.consumed = consumed;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.classification = classification;
    }
}

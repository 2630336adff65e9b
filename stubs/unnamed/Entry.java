// Stands in for Compose's PointerInputEventData: one pointer in one input event. Positions are
// packed as (x float bits << 32) | y float bits.
package unnamed;

import java.util.List;

public final class Entry {
    public long id;
    public long time;
    public long screenPosition;
    public long position;
    public boolean down;
    public float pressure;
    public int type;
    public boolean consumed;
    public List<Object> history;
    public long scrollDelta;
    public long originalPosition;
    public int classification;
}

/*
 * Routes PageUpdate payloads by bit flag. bind stores a payload in the slot of each flag bit.
 * dispatch then merges slots 0 and 1, falling back to host defaults, into one onPrimary call, and
 * calls the bit-16, bit-32 and bit-64 hooks for filled slots. Subclasses supply onPrimary and may
 * override the bit hooks.
 */
package unnamed;

public abstract class KeyedSlotBinder {
    public final StateHost host;
    public PageUpdate[] slots;

    public KeyedSlotBinder() {
        this(new StateHost());
    }

    public KeyedSlotBinder(StateHost host) {
        this.host = host;
    }

    /**
     * Does nothing until bind has run at least once.
     */
    public final void dispatch() {
        PageUpdate[] localSlots = this.slots;

        if (localSlots != null) {
            PageUpdate slot0 = localSlots[0];
            PageUpdate slot1 = localSlots[1];

            // An empty slot 1 falls back to host default 2, and an empty slot 0 falls back to host
            // default 1.
            PageUpdate secondaryDefault = slot1 == null ? this.host.defaults.get(2) : slot1;
            PageUpdate primaryDefault = slot0 == null ? this.host.defaults.get(1) : slot0;

            // onPrimary is called once on every dispatch. Each bit hook is called only when its
            // slot holds a payload.
            onPrimary(PageUpdate.combine(primaryDefault, secondaryDefault));

            PageUpdate up16 = localSlots[LayoutUtils.slotIndex(16)];

            if (up16 != null) {
                onBit16(up16);
            }

            PageUpdate up32 = localSlots[LayoutUtils.slotIndex(32)];

            if (up32 != null) {
                onBit32(up32);
            }

            PageUpdate up64 = localSlots[LayoutUtils.slotIndex(64)];

            if (up64 != null) {
                onBit64(up64);
            }
        }
    }

    // Stores the payload in the slot of every bit set in flags
    public void bind(int flags, PageUpdate payload) {
        if (this.slots == null) {
            // The array is created on the first bind. Later binds overwrite slots and never clear
            // them.
            this.slots = new PageUpdate[10];
        }

        int i = 1;

        // Tests the ten bits 1, 2, 4, and so on up to 512, and ignores higher bits. For example,
        // flags 0x30 writes the slots for 16 and 32.
        while (i <= 512) {
            if ((flags & i) != 0) {
                int slot = LayoutUtils.slotIndex(i);
                this.slots[slot] = payload;
            }

            i <<= 1;
        }
    }

    public abstract void onSecondary(PageUpdate update);

    public abstract void onPrimary(PageUpdate update);

    public void onBit16(PageUpdate update) {
    }

    public void onBit32(PageUpdate update) {
    }

    public void onBit64(PageUpdate update) {
    }

    public abstract StateHost getHost();
}

/*
 * Immutable value pairing an int group with an optional Integer data offset. equals, hashCode and
 * toString use both fields, a null offset equals only another null, and it hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectLocation {
    public final int group;
    public final Integer dataOffset;

    public ObjectLocation(int recordSlot, Integer dataOffset) {
        group = recordSlot;
        this.dataOffset = dataOffset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof ObjectLocation)) {
            return false;
        } else {
            ObjectLocation slotPosition = (ObjectLocation) obj;

            if (group != slotPosition.group || !Intrinsics.areEqual(dataOffset, slotPosition.dataOffset)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public String toString() {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")";
    }

    @Override
    public int hashCode() {
        // For example, group 2 with offset 5 hashes to 2*31 + 5 = 67.
        return (Integer.hashCode(group) * 31) + (dataOffset == null ? 0 : dataOffset.hashCode());
    }
}

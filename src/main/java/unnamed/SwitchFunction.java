/*
 * Formats one Byte as exactly two lowercase hex digits; kind is accepted but not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The lambda that writes one byte as two lowercase hex digits, for example 10 as "0a". kind is the
 * id of the merged lambda class; 25 is the only one made.
 */
public final class SwitchFunction implements Function1 {
    public SwitchFunction(int kind) {
    }

    @Override
    public final Object invoke(Object value) {
        // Negative bytes are shown as unsigned: -1 gives "ff", and 5 gives "05".
        return String.format("%02x", (Byte) value);
    }
}

// Stands in for Compose's snapshot observer bookkeeping for one channel: the first read scope in
// `scope`, further ones in `scopes` (laid out like androidx.collection's ScatterSet: a metadata byte
// below 0x80 marks an occupied slot, eight per long, plus one closing long).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;

public final class SingleTracker extends Tracker {
    public Key channel;
    public Object scope;
    public Scopes scopes;

    public static final class Scopes {
        public Object[] elements = new Object[0];
        public long[] metadata = {-1L, -1L};

        void add(Object element) {
            int n = elements.length + 1;
            elements = Arrays.copyOf(elements, n);
            elements[n - 1] = element;
            metadata = new long[(n + 8) / 8 + 1];
            Arrays.fill(metadata, 0x8080808080808080L);
            for (int k = 0; k < n; k++) {
                metadata[k / 8] &= ~(0x80L << (8 * (k % 8)));
            }
        }
    }

    @Override
    public Function1 observerFor(Key channel) {
        this.channel = channel;
        return new Function1() {
            @Override
            public Object invoke(Object read) {
                if (scope == null) {
                    scope = read;
                } else if (scope != read) {
                    if (scopes == null) scopes = new Scopes();
                    // A scope already in scopes is added again here, unlike a ScatterSet, which
                    // holds each element once.
                    scopes.add(read);
                }
                return Unit.INSTANCE;
            }
        };
    }

    public void dispose() {
        channel = null;
        scope = null;
        scopes = null;
    }
}

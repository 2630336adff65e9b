// Stands in for kotlinx.coroutines.internal.Symbol: a named marker object.
package unnamed;

public final class ku {
    public final String symbol;

    public ku(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

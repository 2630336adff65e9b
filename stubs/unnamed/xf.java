// Stands in for a Compose holder whose settings (e) keep a processor (a), a measurer (b), a callback
// (c) and a duration in ms (d).
package unnamed;

public final class xf {
    public static final class Settings {
        public tp a;
        public TextMeasurer b;
        public vf c;
        public long d;
    }

    public final Settings e = new Settings();
}

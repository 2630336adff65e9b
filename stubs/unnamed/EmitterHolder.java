// Holds the emitter a SessionCollector is showing.
package unnamed;

public final class EmitterHolder {
    public final Emitter emitter;

    public EmitterHolder(Emitter emitter) {
        this.emitter = emitter;
    }
}

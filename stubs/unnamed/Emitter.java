// Stands in for the values a SessionCollector collects. The files read no member of it.
package unnamed;

public interface Emitter {
}

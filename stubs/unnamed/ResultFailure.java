// Stands in for kotlin.Result.Failure (internal in kotlin-stdlib): the mark every failure box shares.
package unnamed;

public interface ResultFailure {
    Throwable exception();
}

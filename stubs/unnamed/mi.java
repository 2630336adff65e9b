// Stands in for androidx.startup.StartupException.
package unnamed;

public final class mi extends RuntimeException {
    public mi(Throwable cause) {
        super(cause);
    }
}

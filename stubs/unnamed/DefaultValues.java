// Stands in for the shared default object that Defaults exposes. Nothing in the files reads a
// member of it, so it is a plain singleton.
package unnamed;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();
}

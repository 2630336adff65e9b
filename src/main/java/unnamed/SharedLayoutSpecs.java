/*
 * Holds one shared ProfileStore constructed with 2, created when the class loads.
 */
package unnamed;

public abstract class SharedLayoutSpecs {
    public static final ProfileStore SPEC = new ProfileStore(2);
}

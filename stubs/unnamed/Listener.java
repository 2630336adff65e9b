// Stands in for a marker interface of the compose UI node the file's class also serves as.
package unnamed;

public interface Listener {
}

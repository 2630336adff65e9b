// Stands in for the Compose runtime's RememberObserver: told when the composer keeps or drops a remembered value.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}

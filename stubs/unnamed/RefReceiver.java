// The receiver side of the app's merged function references (FunctionRef0/1/2, SignOutRef): runs the
// method the reference names, with the reference's arguments.
package unnamed;

public interface RefReceiver {
    Object invokeRef(String name, Object[] args);
}

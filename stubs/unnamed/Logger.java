// Stands in for androidx.window's DensityCompatHelper as the argument type the window calculators take
// (only checked for null there).
package unnamed;

public interface Logger {
}

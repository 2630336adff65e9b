/*
 * Describes a time-bounded value source that gives a value, an environment and a value at any
 * given time.
 */
package unnamed;

public interface TimedValueSource {
    DataSource getDataSource();

    long getEndTime();

    Environment getEnvironment(long time);

    Object getValue();

    boolean isEmpty();

    default boolean hasReachedAt(long currentTimeMillis) {
        // The end time itself counts as reached: with an end time of 100, a time of 100 gives true
        // and 99 gives false.
        return currentTimeMillis >= getEndTime();
    }

    Object valueAt(long time);
}

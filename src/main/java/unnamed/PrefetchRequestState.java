/*
 * Names four request states: ignored, scheduled, deferred and imminent.
 */
package unnamed;

public enum PrefetchRequestState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}

package unnamed;

/**
 * One screen of MainActivity's stack. Singletons are compared with equals; the screens that carry
 * an id are checked with instanceof.
 */
public abstract class ScreenState {
}

// Stands in for the change-notification channel a Compose snapshot observer groups its scopes by.
package unnamed;

public final class Key {
}

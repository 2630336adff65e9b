// Stands in for Compose's Modifier under the name some files give it (UiComponentsKt, ReplayableFunction,
// ConnectionStateContent); every qe0 is one.
package unnamed;

public interface Alignment {
}

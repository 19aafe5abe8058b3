// Thin interface under an invented name: Hilt's dagger.hilt.internal.GeneratedComponentManager
// (hilt-core 2.51.1), which a Hilt fragment implements: generatedComponent() gives its component.
package hiltcomponent;

public interface ComponentHolder extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}

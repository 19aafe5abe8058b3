// components.WrappedComponentHolder is Hilt's dagger.hilt.internal.GeneratedComponentManager
// (hilt-core 2.51.1): a holder whose generatedComponent() gives the component (the code called it
// unwrap()).
package components

typealias WrappedComponentHolder = dagger.hilt.internal.GeneratedComponentManager<*>

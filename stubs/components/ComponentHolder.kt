// components.ComponentHolder is Hilt's dagger.hilt.internal.GeneratedComponent (hilt-core 2.51.1): a
// component that entry points are cast from.
package components

typealias ComponentHolder = dagger.hilt.internal.GeneratedComponent

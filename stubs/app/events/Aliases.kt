// Thin name under an invented one: app.events.Adapter is androidx.core's Consumer, the one-method
// callback (accept) that app.ui.listener.ListenerAdapter implements to hand each value on to an
// app.sync.EventSink.
package app.events

typealias Adapter = androidx.core.util.Consumer<Any>

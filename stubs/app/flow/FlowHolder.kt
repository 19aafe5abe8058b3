// Stand-in under an invented name: app.flow.FlowHolder is the text field's selection state that
// app.core.DelegatingCoroutine runs its gestures on; AsyncTask calls the same object desktop.DesktopWindow.
package app.flow

typealias FlowHolder = desktop.DesktopWindow

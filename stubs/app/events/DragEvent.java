// Stand-in under an invented name: ui's DragAndDropEvent, whose platform event (field `event`)
// is internal (app.core.SuspendLambdaDispatcher kind 1 reads its clip description).
package app.events;

public final class DragEvent {
    public final android.view.DragEvent event;

    public DragEvent(android.view.DragEvent event) {
        this.event = event;
    }
}

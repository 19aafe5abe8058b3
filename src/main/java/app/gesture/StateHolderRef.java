/*
 * Holds a reference to one SelectionController and adds no behaviour of its own.
 */
package app.gesture;

public final class StateHolderRef implements gj.i_2 {

    public final SelectionController manager;

    public StateHolderRef(SelectionController manager) {
        this.manager = manager;
    }
}

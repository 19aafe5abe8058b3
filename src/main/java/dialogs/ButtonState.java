package dialogs;

/**
 * The button a dialog's check enables (TaskDispatcher case 5): kept here once the dialog has made it,
 * so that a later answer can turn it on.
 */
public final class ButtonState {
    public Object button;
}

// Stand-in under an invented name: foundation's internal TransformedTextFieldState (no public API):
// value() = the visual text (selection = its packed TextRange), setSelection(range) selects it.
package app.core;

public class FieldState {
    public static final class Value {
        public CharSequence text = "";
        public long selection;
    }

    private final Value value = new Value();

    public Value value() {
        return value;
    }

    public void setSelection(long selection) {
        value.selection = selection;
    }
}

// Stand-in under an invented name: foundation's internal TextFieldDecoratorModifierNode as the
// text-field bodies of app/core use it: y = its TransformedTextFieldState, A = its
// TextFieldSelectionState (c() hides the toolbar, v(state) sets the TextToolbarState), B = enabled
// (and editable), H = its focusable node, c1() = request focus / show the keyboard before a paste.
package app.core;

import b0.k0_2;
import b1.m0_2;

public final class i1_2 {
    /** The selection state of the field. */
    public static final class SelectionState {
        public m0_2 toolbarState = m0_2.None;

        public void c() {
            toolbarState = m0_2.None;
        }

        public void v(m0_2 state) {
            toolbarState = state;
        }
    }

    public final v1_2 y;
    public final SelectionState A = new SelectionState();
    public boolean B = true;
    public final k0_2 H = new k0_2();
    /** Set when the node asked for focus (c1). */
    public boolean focusRequested;

    public i1_2(v1_2 state) {
        this.y = state;
    }

    public void c1() {
        focusRequested = true;
    }
}

/*
 * One-argument callback that writes into a single state holder, with kind deciding how the
 * argument becomes the new value. Kind 1 ignores the argument and flips a Boolean. Kind 3 picks
 * one of two g3.g_2 values from a d1.m. Kind 4 alone tolerates a null holder. Every other kind
 * stores the cast argument as given.
 */
package app.gesture;

import java.util.List;

public final class StateSetter implements gj.c_2 {

    public final int kind;
    public final k1.x0_2 state;

    public StateSetter(int kind, k1.x0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        switch (kind) {
            case 0:
                this.state.setValue((SelectionRange) value);
                break;
            case 1:
                {
                    k1.x0_2 state = this.state;
                    // Throws if the current value is null, because it is unboxed before negation.
                    state.setValue(!(Boolean) state.getValue());
                    break;
                }
            case 2:
                this.state.setValue((Boolean) value);
                break;
            case 3:
                {
                    d1.m pair = (d1.m) value;
                    // A true c selects b, and a false c selects a.
                    g3.g_2 selected = pair.c ? pair.b : pair.a;
                    this.state.setValue(selected);
                    break;
                }
            case 4:
                {
                    List list = (List) value;
                    k1.x0_2 state = this.state;
                    // A null holder makes this a no-op that still returns Unit.
                    if (state != null) {
                        state.setValue(list);
                    }
                    return qi.m.a;
                }
            case 5:
                this.state.setValue((t2.w_2) value);
                break;
            case 6:
                this.state.setValue((t2.w_2) value);
                break;
            default:
                this.state.setValue((t2.w_2) value);
                break;
        }
        return qi.m.a;
    }
}

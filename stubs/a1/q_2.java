// Stand-in under an invented name: material3's dropdown anchor onClick action (a lambda): toggles the menu,
// shows the keyboard, and reports the click handled.
package a1;

import kotlin.jvm.functions.Function0;

public final class q_2 implements Function0<Boolean> {
    private final g1.a2_2 holder;
    private final w2.d1_2 keyboard;

    public q_2(g1.a2_2 holder, w2.d1_2 keyboard) {
        this.holder = holder;
        this.keyboard = keyboard;
    }

    @Override
    public Boolean invoke() {
        holder.onExpandedChange.invoke(!holder.expanded);
        if (keyboard != null) {
            keyboard.show();
        }
        return Boolean.TRUE;
    }
}

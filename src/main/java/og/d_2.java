package og;

import com.fenbevex.calreno.entity.Status;

/**
 * A tap on a detailed status's author (app/compose2/SwitchLambda2 case 4): kind 1 on the avatar, kind 2 on the name and
 * handle; both open the author's profile through the status listener.
 */
public final class d_2 implements gj.a_2 {
    private final fg.h listener;
    private final Status status;
    private final int kind;

    public d_2(fg.h listener, Status status, int kind) {
        this.listener = listener;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 1 && kind != 2) {
            throw new IllegalStateException("og.d_2: kind " + kind + " is not served");
        }
        listener.a(status.account.id);
        return kotlin.Unit.INSTANCE;
    }
}

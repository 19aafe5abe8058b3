package mf;

/**
 * A semantics block of the app's composables, by kind. Kind 4 (app/compose2/SwitchLambda2 case 4) is what
 * clearAndSetSemantics gets on a detailed status's avatar: it sets no property, so the avatar is left out of
 * what accessibility services read (the name and handle beside it say who wrote the status).
 */
public final class e_2 implements gj.c_2 {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object semantics) {
        if (kind != 4) {
            throw new IllegalStateException("mf.e_2: kind " + kind + " is not served");
        }
        return kotlin.Unit.INSTANCE;
    }
}

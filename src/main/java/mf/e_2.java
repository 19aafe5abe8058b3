package mf;

/**
 * A semantics block of the app's composables, by kind. Kind 4 (app/compose2/SwitchLambda2 case 4) is what
 * clearAndSetSemantics gets on a detailed status's avatar: it sets no property, so the avatar is left out of
 * what accessibility services read (the name and handle beside it say who wrote the status).
 * Kind 28 (app/calreno/coroutines2/MultiStateCoroutine case 7) is the change stored on an account after its
 * server accepted its token: the lambda captures nothing and the code names no field it changes, so the account
 * is stored as it is (AccountManager writes its row again and reloads the accounts). A guess to check.
 */
public final class e_2 implements gj.c_2 {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object semantics) {
        if (kind == 28) {
            return (db.AccountEntity) semantics;
        }
        if (kind != 4) {
            throw new IllegalStateException("mf.e_2: kind " + kind + " is not served");
        }
        return kotlin.Unit.INSTANCE;
    }
}

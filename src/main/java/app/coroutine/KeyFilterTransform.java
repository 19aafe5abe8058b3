/*
 * Turns an AccountEntity into a new one made by AccountEntity.copy with the stored keys passed in;
 * both kind values run the identical call, so kind does not change the result.
 */
package app.coroutine;

import java.util.Set;

import db.AccountEntity;

import kotlin.jvm.functions.Function1;

public final class KeyFilterTransform implements Function1 {

    public final int kind;
    /**
     * Shared by every invocation; the same Set is passed to each copy call this function makes.
     */
    public final Set keys;

    public KeyFilterTransform(int kind, Set set) {
        this.kind = kind;
        this.keys = set;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Input must be an AccountEntity, or the cast throws ClassCastException.
                AccountEntity account = (AccountEntity) obj;
                return AccountEntity.copy(account, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, false, false, null, null, null, null, keys, null, 0, 0, false, false, false, false, false, -1, 65471);
            default:
                AccountEntity account2 = (AccountEntity) obj;
                return AccountEntity.copy(account2, null, null, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, false, false, false, false, false, null, 0, false, null, null, false, false, false, null, null, null, null, keys, null, 0, 0, false, false, false, false, false, -1, 65471);
        }
    }
}

/*
 * Puts one of three composable calls behind a single Function2, chosen by kind. Kind 0 renders
 * ContentHelpers.PollItemContent and kind 1 renders PollItemHeader for an EntryItem. Any other
 * kind passes a Function0 to g1.e4_2.k. The untyped content field must hold the type its kind
 * casts to, or invoke throws ClassCastException.
 */
package app.poll.ui;

import entries.EntryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    /**
     * Holds an EntryItem for kinds 0 and 1 and a Function0 for every other kind.
     */
    public final Object content;
    public final int changedBits;

    /**
     * Parameter order differs from field order: changedBits comes first and content last.
     */
    public ComposableWrapper(int changedBits, int kind, Object content) {
        this.kind = kind;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                EntryItem entryItem = (EntryItem) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch sets the lowest bit of changedBits before updateChangedFlags, e.g.
                // 2 becomes 3, and passes the result as the last argument.
                ContentHelpers.PollItemContent(entryItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            case 1:
                EntryItem entryItem2 = (EntryItem) this.content;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContentHelpers.PollItemHeader(entryItem2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
            default:
                Function0 action0 = (Function0) this.content;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                g1.e4_2.k(action0, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

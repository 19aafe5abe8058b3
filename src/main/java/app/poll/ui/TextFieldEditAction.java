package app.poll.ui;

import java.util.Iterator;

import entries.EntryKey;
import entries.EntryState;
import jobs.JobScheduler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

/**
 * Two unrelated actions share this class. kind is fixed by the constructor used, and it decides
 * how owner, text and holder are cast in invoke.
 */
public final class TextFieldEditAction implements Function0 {
    public final int kind;
    public final int index;
    public final MutableState result;
    public final Object owner;
    public final Object text;
    public final Object holder;

    /**
     * Kind 0 replaces the whole text of textState with str, then passes index to animatableState
     * and sets result to false.
     */
    public TextFieldEditAction(z0.h textState, String str, int index, MutableIntState animatableState, MutableState mutableState) {
        this.kind = 0;
        this.owner = textState;
        this.text = str;
        this.index = index;
        this.holder = animatableState;
        this.result = mutableState;
    }

    /**
     * Kind 1 stores the entry id as selected, then publishes the String value of the drag item
     * whose a is index + 1.
     */
    public TextFieldEditAction(JobScheduler jobScheduler, EntryState entryState, LazyListState dragState, int index, MutableState mutableState) {
        this.kind = 1;
        this.owner = jobScheduler;
        this.text = entryState;
        this.holder = dragState;
        this.index = index;
        this.result = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                z0.h textFieldState = (z0.h) this.owner;
                String str = (String) this.text;
                MutableIntState animatableState = (MutableIntState) this.holder;
                textFieldState.getClass();
                u1.f_2 current = u1.p_2.e();
                Function1 observer = null;
                if (current != null) {
                    observer = current.e();
                }
                // The flag is read inside a snapshot made from the current one. The finally block
                // restores the previous snapshot and observer even if the read throws.
                u1.f_2 makeCurrent = u1.p_2.g(current);
                boolean booleanValue = false;
                try {
                    booleanValue = ((Boolean) textFieldState.c.getValue()).booleanValue();
                } finally {
                    u1.p_2.j(current, makeCurrent, observer);
                }
                // A true flag means an edit is already running; this reports it as concurrent or
                // nested editing.
                if (booleanValue) {
                    h0.a_2.c("TextFieldState does not support concurrent or nested editing.");
                }
                // d(true) here and d(false) in the finally block bracket the edit, so the flag is
                // reset even if applying the text fails.
                textFieldState.d(true);
                z0.b_2 callback = new z0.b_2(textFieldState.b(), null, null, 14);
                try {
                    // Replacing the range 0 to the current length swaps the whole text; an empty
                    // str clears it.
                    callback.c(0, callback.j.length(), str);
                    z0.j_2.c(callback);
                    // changed is true only when at least one change was recorded. selectionChanged
                    // is computed separately, so a selection-only change still reaches e.
                    boolean changed = ((m1.e_2) callback.a().j).k > 0;
                    boolean selectionChanged = !g3.n0_2.a(callback.l, textFieldState.b.l);
                    if (changed) {
                        textFieldState.c(textFieldState.b(), z0.b_2.g(callback, 0L, null, 15), callback.a(), 3);
                    }
                    textFieldState.e(callback, changed, selectionChanged);
                } finally {
                    textFieldState.d(false);
                }
                // Runs only after the edit block completes normally.
                animatableState.setIntValue(this.index);
                this.result.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                JobScheduler jobScheduler = (JobScheduler) this.owner;
                EntryState state = (EntryState) this.text;
                LazyListState state2 = (LazyListState) this.holder;
                jobScheduler.getJobRepository().putSelectedId(((EntryKey) state).id);
                Iterator iterator = ((Iterable) state2.getLayoutInfo().getVisibleItemsInfo()).iterator();
                Object obj;
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    // Items are matched on a == index + 1, so index 0 finds the item whose a is 1.
                    if (((LazyListItemInfo) obj).getIndex() == this.index + 1) {
                        break;
                    }
                }
                LazyListItemInfo dragItem = (LazyListItemInfo) obj;
                // No match and a non-String value both publish null.
                Object value = dragItem != null ? dragItem.getKey() : null;
                String str2 = value instanceof String ? (String) value : null;
                this.result.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}

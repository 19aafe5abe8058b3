/*
 * Action whose two constructors fix its kind. Kind 0 sets a text field to a string, stores index
 * in an int state and sets result to false. Kind 1 records a load-more item's id as selected, then
 * sets result to the String key of the visible list item just after index, or to null. The untyped
 * fields owner, text and holder hold different types per kind, and invoke casts them back to what
 * that constructor took.
 */
package app.poll.ui;

import java.util.Iterator;

import app.jobs.TimelineView;
import app.viewdata.LoadMoreItem;
import app.viewdata.TimelineItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class TextFieldEditAction implements Function0 {
    public final int kind;
    public final int index;
    public final MutableState result;
    public final Object owner;
    public final Object text;
    public final Object holder;

    /**
     * Kind 0 constructor: owner is the text field state, text is the new string and holder is the
     * int state that receives index.
     */
    public TextFieldEditAction(TextFieldState textState, String str, int index, MutableIntState animatableState, MutableState mutableState) {
        this.kind = 0;
        this.owner = textState;
        this.text = str;
        this.index = index;
        this.holder = animatableState;
        this.result = mutableState;
    }

    /**
     * Kind 1 constructor. The TimelineItem must be a LoadMoreItem, since invoke casts it, or
     * invoke throws ClassCastException.
     */
    public TextFieldEditAction(TimelineView jobScheduler, TimelineItem entryState, LazyListState dragState, int index, MutableState mutableState) {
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
                TextFieldState textFieldState = (TextFieldState) this.owner;
                String str = (String) this.text;
                MutableIntState animatableState = (MutableIntState) this.holder;
                // Replaces the whole text (an empty str clears it) and puts the cursor at its end.
                TextFieldStateKt.setTextAndPlaceCursorAtEnd(textFieldState, str);
                // index is written after the text, then result becomes false, in that order.
                animatableState.setIntValue(this.index);
                this.result.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                TimelineView jobScheduler = (TimelineView) this.owner;
                TimelineItem state = (TimelineItem) this.text;
                LazyListState state2 = (LazyListState) this.holder;
                // The id is saved before the search, so it is recorded even when no matching
                // visible item is found.
                jobScheduler.getJobRepository().putSelectedId(((LoadMoreItem) state).id);
                // Only items currently laid out are searched. If the next item is scrolled out of
                // view, result becomes null.
                Iterator iterator = ((Iterable) state2.getLayoutInfo().getVisibleItemsInfo()).iterator();
                Object obj;
                while (true) {
                    if (!iterator.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = iterator.next();
                    // Looks for the item right after the stored position; for example, index 4
                    // matches the visible item whose index is 5.
                    if (((LazyListItemInfo) obj).getIndex() == this.index + 1) {
                        break;
                    }
                }
                LazyListItemInfo dragItem = (LazyListItemInfo) obj;
                Object value = dragItem != null ? dragItem.getKey() : null;
                // A key that is missing or not a String both leave result null.
                String str2 = value instanceof String ? (String) value : null;
                this.result.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}

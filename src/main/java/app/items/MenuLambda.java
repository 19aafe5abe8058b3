package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;

import com.fenbevex.calreno.components.filters.FiltersActivity;
import com.fenbevex.calreno.components.scheduled.ScheduledStatusActivity;

/**
 * The item content of two lists that app/flow/DispatchLambda fills (a LazyListScope.items content:
 * scope, index, composer, changed). Kind 0: a scheduled post of the paged list (first = the posts,
 * second = the ScheduledStatusActivity, dialog = the post whose delete question shows). Kind 1: a
 * filter (first = the FiltersActivity, second = the State of its FiltersUiState, dialog = the filter
 * whose delete question shows).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MenuLambda implements kotlin.jvm.functions.Function4<Object, Integer, Composer, Integer, kotlin.Unit> {
    public final Object first;
    public final Object second;
    public final MutableState dialog;
    public final int kind;

    public MenuLambda(Object first, Object second, MutableState dialog, int kind) {
        this.first = first;
        this.second = second;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object scope, Integer index, Composer composer, Integer changed) {
        if (kind == 0) {
            MenuItems.scheduledItem((LazyPagingItems) first, (ScheduledStatusActivity) second, dialog, index, composer, 0);
        } else {
            MenuItems.filterItem((androidx.compose.foundation.lazy.LazyItemScope) scope, (FiltersActivity) first, (State) second, dialog, index, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}

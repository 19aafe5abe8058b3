/*
 * Runs one of nine actions, chosen by an integer kind fixed at construction, against the object
 * held in target. Each call to b casts both its argument and target to the types that kind
 * expects, so a kind paired with the wrong target or argument fails with ClassCastException.
 * Depending on the kind, the result is Boolean.TRUE or FALSE, qi.m.a, or an element read from a
 * list.
 */
package app.gesture;

import android.view.KeyEvent;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import util.MessageViewUtils;

import com.fenbevex.calreno.entity.Quote;
import com.fenbevex.calreno.entity.SearchResult;
import com.fenbevex.calreno.entity.Status;


import filters.EntryFilter;

import filters.FilterContext;
import model.QuoteState;

import search.StatusViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher implements gj.c_2 {

    /**
     * Branch selector for b: the values 0 to 7 each have their own case, and any other value,
     * including a negative one, falls through to the list lookup.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b(Object o1) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((n2.b_2) o1).a;
                // Only a key event that q0.g0_2.a.b reports as q0.d0_2.COPY triggers the copy and
                // yields TRUE; every other key yields FALSE.
                if (q0.g0_2.a.b(event) == q0.d0_2.COPY) {
                    ((GestureState) this.target).copy();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 1:
                ((PreferenceScreen) this.target).addPreference((Preference) o1);
                return qi.m.a;
            case 2:
                ((PreferenceCategory) this.target).addPreference((Preference) o1);
                return qi.m.a;
            case 3: {
                Iterable<Status> statuses = ((SearchResult) o1).statuses;
                StatusViewHolder holder = (StatusViewHolder) this.target;
                // View data for every status is collected here first, so results gets one batch,
                // added after the loop and before notifier runs.
                ArrayList list = new ArrayList(ri.m.P0(statuses));
                for (Status status : statuses) {
                    boolean showMedia = holder.showSensitiveMedia;
                    FilterContext filterContext = FilterContext.PUBLIC;

                    boolean matches = status.shouldShowContent(showMedia, filterContext);

                    Quote quote = status.quote;
                    boolean expand = holder.expandContent;
                    if (quote != null) {
                        Status quotedStatus = quote.quotedStatus;
                        if (quotedStatus != null) {
                            // showMedia is replaced by the quoted status's own check, made in the
                            // THREAD context with the holder's flag; the outer status's check has
                            // already used the original flag.
                            showMedia = quotedStatus.shouldShowContent(showMedia, FilterContext.THREAD);
                        }
                    }

                    QuoteState quoteState = quote != null ? quote.state : null;
                    boolean accepted = quoteState == QuoteState.ACCEPTED;

                    list.add(MessageViewUtils.toStatusViewData(status, matches, expand, true, false, filterContext, true,
                            showMedia, holder.expandContent, true, accepted, 40));
                }
                holder.results.addAll(list);
                holder.notifier.run();
                // One item is added per status, so this is TRUE only when the search result
                // carried no statuses.
                return Boolean.valueOf(list.isEmpty());
            }
            case 4:
                return Boolean.valueOf(!((EntryFilter) this.target).matches((Status) o1));
            case 5:
                ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(qi.m.a);
                return qi.m.a;
            case 6:
                ((android.content.DialogInterface) this.target).dismiss();
                return qi.m.a;
            case 7:
                ((java.util.concurrent.Future) this.target).cancel(true);
                return qi.m.a;
            default:
                // Any kind outside 0 to 7 treats target as a List and indexes it with the numeric
                // argument; an index out of range fails in List.get.
                return ((List) this.target).get(((Number) o1).intValue());
        }
    }

}

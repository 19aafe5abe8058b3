package app.core;

import android.view.View;

import androidx.paging.PagingDataAdapter;

/**
 * A click listener of the first commit chosen by kind (a merged class the first commit names but does not
 * hold); app.conversation.TaskDispatcher case 9 hands its kind 28 to an error view: a tap on Retry runs the
 * paged list's load again (PagingDataAdapter.retry). No other kind is named in the first commit.
 */
public final class ClickHandler implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 28) {
            throw new IllegalStateException("app.core.ClickHandler kind " + kind + " is not named in the first commit");
        }
        ((PagingDataAdapter) target).retry();
    }
}

package app.followedtags;

import android.view.View;

import androidx.paging.PagingDataAdapter;

/**
 * A click listener of the first commit chosen by kind (a merged class the first commit names but does not
 * hold); app.conversation.TaskDispatcher case 17 hands its kind 11 to the followed hashtags' error view: a
 * tap on Retry runs the paged list's load again (PagingDataAdapter.retry). No other kind is named.
 */
public final class RetryHandler implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public RetryHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 11) {
            throw new IllegalStateException("app.followedtags.RetryHandler kind " + kind + " is not named in the first commit");
        }
        ((PagingDataAdapter) target).retry();
    }
}

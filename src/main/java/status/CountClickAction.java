package status;

import android.content.Context;

import app.viewdata.StatusItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on one of a status's counts (app.compose.ComposeContentBlock case 3): kind 0 the boosts, 1 the
 * quotes, 2 the favourites. Opens the list of who boosted, the posts quoting it, or who favourited.
 */
public final class CountClickAction implements Function0<Unit> {
    private final Context context;
    private final StatusItem entry;
    private final int kind;

    public CountClickAction(Context context, StatusItem entry, int kind) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        context.startActivity(StatusInteractionsActivity.newIntent(context, entry.status.id, kind));
        return Unit.INSTANCE;
    }
}

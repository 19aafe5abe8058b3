package app.poll.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import app.viewdata.StatusItem;
import interfaces.ActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shows the poll of the row in [item] in [activity], composed by [parent] (Compose hands the composer in; Kotlin tests here build without the Compose plugin). */
final class PollRowContent {
    static void show(ComponentActivity activity, CompositionContext parent, MutableState<StatusItem> item, ActionListener listener) {
        ComponentActivityKt.setContent(activity, parent, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            PollComposables.renderPoll(item.getValue(), false, listener, composer, 0);
            return Unit.INSTANCE;
        });
    }
}

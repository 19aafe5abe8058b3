/*
 * Restart lambda that redraws one poll result option. It calls
 * `PollComposables.renderResultOption` again with the values captured at construction and the
 * `Composer` it receives.
 */
package app.poll.ui;

import functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ShowStatusLambda implements Function2 {
    public final String text;
    public final int index;
    public final Integer count;
    public final int total;
    public final boolean selected;
    public final List items;

    public ShowStatusLambda(String text, int index, Integer count, int total, boolean selected, List items, int flags) {
        this.text = text;
        this.index = index;
        this.count = count;
        this.total = total;
        this.selected = selected;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        PollComposables.renderResultOption(this.text, this.index, this.count, this.total, this.selected, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

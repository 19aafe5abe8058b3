package app.poll.ui;

import androidx.compose.runtime.MutableState;
import com.fenbevex.calreno.entity.Poll;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A click on a poll option while voting: in a multiple-choice poll it adds the option to the picked
 * ones or takes it away ([selected] tells which); in a single-choice poll the option becomes the only pick.
 */
public final class PollOptionClickFunction implements gj.a_2 {
    public final Poll poll;
    public final boolean selected;
    public final int index;
    public final MutableState selection;

    public PollOptionClickFunction(Poll poll, boolean selected, int index, MutableState selection) {
        this.poll = poll;
        this.selected = selected;
        this.index = index;
        this.selection = selection;
    }

    @Override
    public Object a() {
        if (!poll.multiple) {
            selection.setValue(Collections.singletonList(index));
            return Unit.INSTANCE;
        }
        List<Object> picked = new ArrayList<>((List<?>) selection.getValue());
        if (selected) {
            picked.removeIf(entry -> ((Number) entry).intValue() == index);
        } else {
            picked.add(index);
        }
        selection.setValue(picked);
        return Unit.INSTANCE;
    }
}

package actions;

import androidx.compose.runtime.MutableState;
import app.viewdata.StatusItem;
import com.fenbevex.calreno.entity.Poll;
import interfaces.ActionListener;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The poll's vote button (PollComposables.renderPoll builds it as kind 2): votes with the options
 * picked so far in the row's selection state, in the order of the options. Nothing is sent while no
 * option is picked.
 */
public final class PollActionFunction implements gj.a_2 {
    public final ActionListener listener;
    public final StatusItem item;
    public final Poll poll;
    public final MutableState selection;
    public final int kind;

    public PollActionFunction(ActionListener listener, StatusItem item, Poll poll, MutableState selection, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("PollActionFunction kind " + kind + " is not the vote button");
        }
        this.listener = listener;
        this.item = item;
        this.poll = poll;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object a() {
        List<Integer> choices = new ArrayList<>();
        for (Object index : (List<?>) selection.getValue()) {
            choices.add(((Number) index).intValue());
        }
        choices.sort(null);
        if (!choices.isEmpty()) {
            listener.onVoteInPoll(item, poll, choices);
        }
        return Unit.INSTANCE;
    }
}

package interfaces;

import app.viewdata.StatusItem;
import com.fenbevex.calreno.entity.Poll;

import java.util.List;

/**
 * What a status row hands its poll's buttons to (PollComposables.renderPoll): the vote with the chosen
 * options, and showing the results without voting.
 */
public interface ActionListener {
    /** Votes in the poll of [item]'s status with the indices of the chosen options. */
    void onVoteInPoll(StatusItem item, Poll poll, List<Integer> choices);

    /** Shows the results of [item]'s poll without a vote. */
    void onShowPollResults(StatusItem item);
}

/*
 * Invoked as a no-argument callback, it passes the stored row to the listener's onShowPollResults
 * and returns Unit.
 */
package app.poll.ui;

import app.viewdata.StatusItem;
import interfaces.ActionListener;
import kotlin.Unit;

/** The poll's show-results button (PollComposables.renderPoll builds it as kind 2): hands the row to the listener. */
public final class StatusClickFunction implements gj.a_2 {
    public final ActionListener listener;
    public final StatusItem item;
    public final int kind;

    public StatusClickFunction(ActionListener listener, StatusItem item, int kind) {
        // Any kind other than 2 fails at construction, so every instance that exists is the
        // show-results button and a() needs no check.
        if (kind != 2) {
            throw new IllegalArgumentException("StatusClickFunction kind " + kind + " is not the show-results button");
        }
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        listener.onShowPollResults(item);
        return Unit.INSTANCE;
    }
}

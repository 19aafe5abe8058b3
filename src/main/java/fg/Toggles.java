package fg;

import app.viewdata.StatusItem;

/**
 * Where a status's show/hide toggles are kept once the user flips one (app.poll.ui.LockedDisposables
 * kinds 0 and 1 flip the shown state first, then hand on its new value): by the status's id, or by its
 * timeline row.
 */
public interface Toggles {
    void setToggle(String statusId, boolean value);

    void setToggle(StatusItem item, boolean value);
}

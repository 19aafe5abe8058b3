package listener;

import android.view.View;

import timeline.Presenter;

/**
 * A click listener picked by kind (g1.f2_2 case 11 gives the timeline's error snackbar kind 5 as its
 * retry action): kind 5, the timeline list loads its failed page again. No other kind is named.
 */
public final class ClickAction implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public ClickAction(int kind, Object target) {
        if (kind != 5) {
            throw new IllegalArgumentException("no click action of kind " + kind);
        }
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((Presenter) target).retry();
    }
}

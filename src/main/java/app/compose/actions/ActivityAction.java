/*
 * Turns each value collected from a flow into a navigation step for a fragment: mode 0 finishes
 * the fragment's activity, while any other mode builds a compose intent from the emitted options
 * and starts it.
 */
package app.compose.actions;

import android.app.Activity;
import android.content.Intent;

import com.fenbevex.calreno.components.compose.ComposeActivity;

import androidx.fragment.app.Fragment;

import util.MessageViewUtils;

import intents.ComposeIntents;

import compose.ComposeOptions;

public final class ActivityAction implements kotlinx.coroutines.flow.FlowCollector {

    public final int mode;
    public final Fragment host;

    public ActivityAction(Fragment host, int mode) {
        this.mode = mode;
        this.host = host;
    };

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        kotlin.Unit unit = qi.m.a;
        Fragment host = this.host;
        // The mode is fixed at construction, so every value one instance collects takes the same
        // branch, and a value of another type fails its cast.
        switch (mode) {
            case 0:
                kotlin.Unit unit12 = (kotlin.Unit) value;

                Activity activity = host.getActivity();
                // A fragment with no activity skips the finish rather than failing.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                ComposeOptions composeOptions = (ComposeOptions) value;

                // read only for its class-initialization side effect
                int intValue = ComposeActivity.initMarker;
                // requireContext throws if the fragment is not attached, unlike the null check
                // above.
                Intent intentC = ComposeIntents.composeIntent(host.requireContext(), composeOptions);

                MessageViewUtils.startActivity(host.requireContext(), intentC);

        }
        // Both branches finish without suspending and return the same result.
        return unit;
    };
}

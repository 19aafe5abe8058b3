package app.compose.actions;

import android.app.Activity;
import android.content.Intent;

import com.fenbevex.calreno.components.compose.ComposeActivity;

import r5.v_2;

import ug.MessageViewUtils;

import n2.SizeUtils;

import re.ComposeOptions;

public final class ActivityAction implements kotlinx.coroutines.flow.FlowCollector {

    public final int mode;
    public final CropCornerShape host;

    public ActivityAction(CropCornerShape host, int mode) {
        this.mode = mode;
        this.host = host;
    };

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        int mode = this.mode;
        kotlin.Unit unit = qi.m.a;
        v_2 host = this.host;
        // Mode 0 expects a unit value and closes the host's activity; every other mode expects
        // ComposeOptions and starts the compose screen from it.
        switch (mode) {
            case 0:
                kotlin.Unit unit12 = (kotlin.Unit) value;

                Activity activity = host.R();
                // With no activity there is nothing to finish, so the value is dropped.
                if (activity != null) {
                    activity.finish();
                }
                break;
            default:
                ComposeOptions composeOptions = (ComposeOptions) value;

                // read only for its class-initialization side effect
                int intValue = ComposeActivity.initMarker;
                Intent intentC = SizeUtils.composeIntent(host.C0(), composeOptions);

                MessageViewUtils.startActivity(host.C0(), intentC);

        }
        return unit;
    };
}

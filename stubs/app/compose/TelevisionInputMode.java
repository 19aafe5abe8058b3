// Stand-in under an invented name: foundation's PivotBringIntoViewSpec (the default of
// LocalBringIntoViewSpec on TV, leanback).
package app.compose;

import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;

public final class TelevisionInputMode {
    public static final BringIntoViewSpec VALUE = BringIntoViewSpec_androidKt.getPivotBringIntoViewSpec();

    private TelevisionInputMode() {
    }
}

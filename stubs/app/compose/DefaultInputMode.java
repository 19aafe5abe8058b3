// Stand-in under an invented name: foundation's default BringIntoViewSpec (the default of
// LocalBringIntoViewSpec off TV; every member is the interface default).
package app.compose;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class DefaultInputMode {
    public static final BringIntoViewSpec VALUE = new BringIntoViewSpec() {
    };

    private DefaultInputMode() {
    }
}

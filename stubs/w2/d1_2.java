// Stand-in under an invented name: ui's keyboard handle that the dropdown anchor's click shows (a
// SoftwareKeyboardController, or none).
package w2;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class d1_2 {
    public final SoftwareKeyboardController controller;

    public d1_2(SoftwareKeyboardController controller) {
        this.controller = controller;
    }

    public void show() {
        if (controller != null) {
            controller.show();
        }
    }
}

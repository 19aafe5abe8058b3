// Stand-in under an invented name: the R8-merged DisposableEffectResult the DisposableEffect bodies return
// (Compose runtime 1.8.2), kind 3 = app.flow.CompositeLambda case 3's: on dispose the item's binding
// goes (the effect bound it on entering the composition).
package app.gesture;

import androidx.compose.runtime.DisposableEffectResult;
import app.clipboard.ClipboardItemRef;

public final class ActionResult implements DisposableEffectResult {
    public final int kind;
    public final Object value;

    public ActionResult(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispose() {
        if (kind == 3) {
            ((ClipboardItemRef) value).binding = null;
        }
    }
}

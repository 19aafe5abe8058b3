// Stand-in under an invented name: an R8-merged DisposableEffectResult of material3/foundation; kind 1
// disposes material3's soft keyboard listener (g1.g2_2).
package e1;

import androidx.compose.runtime.DisposableEffectResult;

public final class k0_2 implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public k0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 1) {
            ((g1.g2_2) target).dispose();
        }
    }
}

// Thin interface under a readable invented name: Compose ui-graphics 1.8.2's colorspace DoubleFunction
// (a colour space's transfer function) as app.animation.DispatchFunction implements it: applyAsDouble is
// the name the code gives its invoke.
package app.color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public interface DoubleOperator extends DoubleFunction {
    double applyAsDouble(double x);

    @Override
    default double invoke(double x) {
        return applyAsDouble(x);
    }
}

// Stand-in under an invented name: ui-text's merged TextInclusionStrategy lambdas (i = kind:
// 19 AnyOverlap, otherwise ContainsCenter), as the rect-range callback of
// app.core.DispatchLambda kind 5 reads the kind.
package a9;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class s_2 implements TextInclusionStrategy {
    public final int i;

    public s_2(int kind) {
        this.i = kind;
    }

    @Override
    public boolean isIncluded(Rect textBounds, Rect rect) {
        if (i == 19) {
            return textBounds.overlaps(rect);
        }
        float x = (textBounds.getLeft() + textBounds.getRight()) / 2f;
        float y = (textBounds.getTop() + textBounds.getBottom()) / 2f;
        return x >= rect.getLeft() && x < rect.getRight() && y >= rect.getTop() && y < rect.getBottom();
    }
}

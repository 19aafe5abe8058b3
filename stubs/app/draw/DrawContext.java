// Stand-in under an invented name: the draw context app.flow.CompositeLambda case 4 renders into and then
// applies an alignment to (apply records it); no library identified from that one caller.
package app.draw;

import app.presenter.DrawAlignment;

public class DrawContext {
    public DrawAlignment alignment;

    public static void apply(DrawContext context, DrawAlignment alignment) {
        context.alignment = alignment;
    }
}

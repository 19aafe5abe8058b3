// Stand-in under an invented name: ui-graphics Outline.Rounded (an outline given by a round rect).
package app.painter;

import app.geometry.RoundRect;

public final class ImagePainterBase extends PainterResult {
    public final RoundRect roundRect;

    public ImagePainterBase(RoundRect roundRect) {
        this.roundRect = roundRect;
    }
}

// Thin class under an invented name: media3's Cue (its constructor is private) as the TTML subtitle merged
// into app.content.ContentHolder makes its image cues with R8's full constructor, and as d6.a_2.a() builds
// text cues: a = the real Cue of media3-common 1.4.1, built through Cue.Builder (its last int, the z-index
// of later media3 versions, has no setter in 1.4.1 and is not kept).
package d6;

import android.graphics.Bitmap;
import android.text.Layout;
import androidx.media3.common.text.Cue;

public final class b_2 {
    public final Cue a;

    public b_2(Cue cue) {
        this.a = cue;
    }

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees, int zIndex) {
        Cue.Builder builder = new Cue.Builder().setTextAlignment(textAlignment)
                .setMultiRowAlignment(multiRowAlignment).setLine(line, lineType).setLineAnchor(lineAnchor)
                .setPosition(position).setPositionAnchor(positionAnchor).setTextSize(textSize, textSizeType)
                .setSize(size).setBitmapHeight(bitmapHeight).setVerticalType(verticalType)
                .setShearDegrees(shearDegrees);
        if (text != null) builder.setText(text);
        if (bitmap != null) builder.setBitmap(bitmap);
        if (windowColorSet) builder.setWindowColor(windowColor);
        this.a = builder.build();
    }
}

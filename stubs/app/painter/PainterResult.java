// Stand-in under an invented name: ui-graphics Outline (the sealed base of BitmapPainter =
// Outline.Generic, ImagePainterBase = Outline.Rounded, EmptyPainter = Outline.Rectangle) and the
// ImageBitmap / Canvas factories R8 left beside it (ImageBitmap(w, h, config), Canvas(bitmap)).
package app.painter;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class PainterResult {
    public static BitmapHolder createBitmap(int width, int height, int config) {
        Bitmap.Config platform;
        switch (config) {
            case 1:
                platform = Bitmap.Config.ALPHA_8;
                break;
            case 2:
                platform = Bitmap.Config.RGB_565;
                break;
            case 3:
                platform = Bitmap.Config.RGBA_F16;
                break;
            default:
                platform = Bitmap.Config.ARGB_8888;
                break;
        }
        return new BitmapHolder(Bitmap.createBitmap(width, height, platform));
    }

    public static ImageBrushHolder createCanvas(BitmapHolder bitmap) {
        return new ImageBrushHolder(new Canvas(bitmap.bitmap));
    }
}

// Stand-in under an invented name: a boxed ui-graphics ImageBitmapConfig (value = the config int).
package app.painter;

public final class ImageBitmapInfo {
    public final int value;

    public ImageBitmapInfo(int value) {
        this.value = value;
    }
}

// Thin class under an invented name: media3's Format.Builder as app.util.AppUtils fills it: m = sampleMimeType.
package b6;

public final class o_2 {
    public String m;
}

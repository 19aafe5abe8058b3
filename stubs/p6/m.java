// Stand-in under an invented name: media3's MediaLoadData as the merged analytics code in
// app.dispatch.ActionDispatcher reads it: a = trackType, b = trackFormat.
package p6;

public final class m {
    public final int a;
    public final b6.p_2 b;

    public m(int trackType, b6.p_2 trackFormat) {
        this.a = trackType;
        this.b = trackFormat;
    }
}

// Stand-in under an invented name: media3's TextRenderer (track type 3) as the renderers factory merged
// into app.dispatch.ActionDispatcher (createRenderers) builds it: the output it posts cues to, on the looper.
package q6;

import android.os.Looper;

public final class f_2 extends j6.a_2 {
    public final j6.u_2 output;
    public final Looper outputLooper;

    public f_2(j6.u_2 output, Looper outputLooper) {
        super(3);
        this.output = output;
        this.outputLooper = outputLooper;
    }
}

// Stand-in under an invented name: media3's MetadataRenderer (track type 5) as the renderers factory merged
// into app.dispatch.ActionDispatcher (createRenderers) builds it: the output it posts metadata to, on the looper.
package o6;

import android.os.Looper;

public final class b_2 extends j6.a_2 {
    public final j6.u_2 output;
    public final Looper outputLooper;

    public b_2(j6.u_2 output, Looper outputLooper) {
        super(5);
        this.output = output;
        this.outputLooper = outputLooper;
    }
}

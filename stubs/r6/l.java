// Stand-in under an invented name: media3's DefaultTrackSelector.TrackInfo.Factory (private there), which
// app.ui.ListenerAdapter implements: b(rendererIndex, group, formatSupports) = create, a list of r6.f_2.
package r6;

public interface l {
    yd.r0_2 b(int rendererIndex, b6.s0_2 trackGroup, int[] formatSupports);
}

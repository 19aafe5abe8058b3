// Stand-in under an invented name: media3's DefaultTrackSelector.AudioTrackInfo (private there), one entry of
// the list that app.ui.ListenerAdapter's track-info factory (r6.l) builds for a track group.
package r6;

public final class f_2 {
    public final int rendererIndex;
    public final b6.s0_2 trackGroup;
    public final int trackIndex;
    public final b6.p_2 format;
    public final i_2 parameters;
    public final int formatSupport;

    public f_2(int rendererIndex, b6.s0_2 trackGroup, int trackIndex, i_2 parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.d[trackIndex];
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}

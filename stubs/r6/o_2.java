// Stand-in under an invented name: media3's DefaultTrackSelector as the merged format filter in
// app.dispatch.ActionDispatcher.apply reads it: i = audioAttributes, j = the audio-offload override
// (null when unset), h = its spatializer wrapper (c6.c_2, null below API 32).
package r6;

public class o_2 {
    public b6.d_2 i;
    public Boolean j;
    public c6.c_2 h;
}

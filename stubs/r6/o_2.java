// Stand-in under an invented name: media3's DefaultTrackSelector as the merged format filter in
// app.dispatch.ActionDispatcher.apply reads it: i = audioAttributes, j = the audio-offload override
// (null when unset). Its spatializer wrapper h is c6.c_2, a name outside this stand-in's set.
package r6;

public class o_2 {
    public b6.d_2 i;
    public Boolean j;
}

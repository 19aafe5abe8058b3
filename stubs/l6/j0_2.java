// Stand-in under an invented name: media3's AudioSink as the renderers factory merged into
// app.dispatch.ActionDispatcher hands it to the audio renderer (l6.l0_2).
package l6;

public interface j0_2 {
}

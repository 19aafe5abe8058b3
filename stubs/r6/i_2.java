// Stand-in under an invented name: media3's DefaultTrackSelector.Parameters as the merged track-selector code
// in app.dispatch.ActionDispatcher and app.ui.ListenerAdapter reads it:
// B = constrainAudioChannelCountToDeviceCapabilities.
package r6;

public class i_2 {
    public final boolean B;

    public i_2(boolean constrainAudioChannelCountToDeviceCapabilities) {
        this.B = constrainAudioChannelCountToDeviceCapabilities;
    }
}

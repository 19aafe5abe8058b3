// Thin class under an invented name: media3's AudioAttributes as the merged track-selector code in
// app.dispatch.ActionDispatcher reads it: a() = getAudioAttributesV21().audioAttributes.
package b6;

import androidx.media3.common.AudioAttributes;

public final class d_2 {
    public final AudioAttributes attributes;

    public d_2(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public android.media.AudioAttributes a() {
        return attributes.getAudioAttributesV21().audioAttributes;
    }
}

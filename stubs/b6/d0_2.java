// Thin class under an invented name: media3's Metadata as the ID3 peek body merged into
// app.ui.splash.ContentWrapper returns it; it holds the real Metadata the ID3 decoder made.
package b6;

import androidx.media3.common.Metadata;

public final class d0_2 {
    public final Metadata metadata;

    public d0_2(Metadata metadata) {
        this.metadata = metadata;
    }
}

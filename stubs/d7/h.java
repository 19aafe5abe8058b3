// Thin class under an invented name: media3's Id3Decoder (media3-extractor 1.4.1) as the ID3 peek merged
// into app.ui.splash.ContentWrapper calls it: a0(size, data) = decode(data, size), the result as b6.d0_2.
// A predicate that is not an Id3Decoder.FramePredicate keeps every frame.
package d7;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

public final class h {
    private final Id3Decoder decoder;

    public h(Object framePredicate) {
        decoder = new Id3Decoder(framePredicate instanceof Id3Decoder.FramePredicate
                ? (Id3Decoder.FramePredicate) framePredicate : null);
    }

    public b6.d0_2 a0(int size, byte[] data) {
        Metadata metadata = decoder.decode(data, size);
        return metadata == null ? null : new b6.d0_2(metadata);
    }
}

// Stand-in under an invented name: media3's ExtractorInput as the extractor bodies R8 merged into
// app.core.ColorHolder (FLAC sync-frame seek) and app.ui.splash.ContentWrapper (ID3 peek) take it; they
// cast it to the default input, w6.g_2.
package w6;

public interface j_2 {
}

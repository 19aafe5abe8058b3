// Stand-in under an invented name: media3's DeleteTextSpan (package-private there), the span that marks text
// the TTML subtitle merged into app.content.ContentHolder removes before it builds a cue.
package r7;

public final class a_2 {
}

// Thin class under an invented name: pso-diffx 1.1.1's Sequence (org.pageseeder.diffx.xml), the tokens of one
// loaded document, as app.core.ActionContinuation case 10 holds it between parser.Parser.parse and
// compare.Serializer.diff (both stubs here, so the wrapper never meets the library's own instances).
package dom;

import org.pageseeder.diffx.xml.Sequence;

public final class ParsedDocument {
    public final Sequence sequence;

    public ParsedDocument(Sequence sequence) {
        this.sequence = sequence;
    }
}

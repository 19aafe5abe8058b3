// Thin class under an invented name: pso-diffx 1.1.1's OptimisticXMLProcessor (org.pageseeder.diffx.core) as
// app.core.ActionContinuation case 10 uses it: enabled = setCoalesce, diff(from, to, handler) = diff of the two
// loaded token sequences into the handler (the library calls the handler's start and end). kind is R8's
// merged-class index (4); only the processor is reached.
package compare;

import dom.ParsedDocument;
import org.pageseeder.diffx.api.DiffHandler;
import org.pageseeder.diffx.core.OptimisticXMLProcessor;

public final class Serializer {
    public final int kind;
    public boolean enabled;

    public Serializer(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void diff(ParsedDocument from, ParsedDocument to, DiffHandler handler) {
        OptimisticXMLProcessor processor = new OptimisticXMLProcessor();
        processor.setCoalesce(enabled);
        processor.diff(from.sequence, to.sequence, handler);
    }
}

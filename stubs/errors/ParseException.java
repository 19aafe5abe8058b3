// Thin class under an invented name: pso-diffx 1.1.1's LoadingException (org.pageseeder.diffx.api) as
// app.core.ActionContinuation case 10 catches it from parser.Parser.parse. The real class is final, so this
// one wraps it (the cause) under the library's DiffException.
package errors;

import org.pageseeder.diffx.DiffException;

public class ParseException extends DiffException {
    public ParseException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}

/*
 * Passes each diff token to the wrapped handler and keeps a stack of open elements with the
 * operator each was opened under. Callers use this stack to ask whether an end element may close
 * the current snake.
 */
package diff;

import java.util.ArrayDeque;

import org.pageseeder.diffx.action.Operation;
import org.pageseeder.diffx.api.DiffHandler;
import org.pageseeder.diffx.api.Operator;
import org.pageseeder.diffx.handler.DiffFilter;
import org.pageseeder.diffx.token.EndElementToken;
import org.pageseeder.diffx.token.StartElementToken;
import org.pageseeder.diffx.token.XMLToken;

public final class SnakeTrackingVisitor extends DiffFilter {
    /**
     * The top of the stack is the innermost open element, stored as an Operation of operator and
     * start token.
     */
    public final ArrayDeque stack = new ArrayDeque(16);

    public SnakeTrackingVisitor(DiffHandler visitor) {
        super(visitor);
    }

    @Override
    public final void handle(Operator operation, Object unit) {
        // A token that is not an XMLToken fails this cast with ClassCastException.
        track(operation, (XMLToken) unit);
    }

    // Forwards the token and keeps the stack of open elements in step with it.
    public final void track(Operator operation, XMLToken unit) {
        ((DiffHandler) target).handle(operation, unit);

        if (unit instanceof StartElementToken) {
            stack.push(new Operation(operation, (StartElementToken) unit));
        } else if (unit instanceof EndElementToken) {
            // An end element with nothing open makes pop throw NoSuchElementException.
            stack.pop();
        }
    }

    // An end element only fits when it closes the innermost open element under the same operation.
    public final boolean matchesExit(Operator operation, XMLToken unit) {
        boolean exitMatched = true;
        if (unit instanceof EndElementToken) {
            StartElementToken unitStart = ((EndElementToken) unit).getOpenElement();
            Operation snakeStart = (Operation) stack.peek();
            // An empty stack gives a null peek and counts as no match.
            if (snakeStart == null || operation != snakeStart.operator() || !unitStart.equals((XMLToken) snakeStart.token())) {
                exitMatched = false;
            }
        }
        return exitMatched;
    }
}

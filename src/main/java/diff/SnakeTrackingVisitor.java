package diff;

import action.Action;
import element.EndElementToken;
import element.StartElementToken;
import filter.DelegatingHandler;
import handler.DiffHandler;
import handler.Operation;

import java.util.ArrayDeque;

import token.Token;

public final class SnakeTrackingVisitor extends DelegatingHandler {
    /**
     * Holds open start elements with the operation that emitted them; the capacity of 16 only
     * sizes the deque at first.
     */
    public final ArrayDeque stack = new ArrayDeque(16);

    public SnakeTrackingVisitor(DiffHandler visitor) {
        super(visitor);
    }

    @Override
    public final void handle(Operation operation, Object unit) {
        track(operation, (Token) unit);
    }

    // Forwards the token and keeps the stack of open elements in step with it.
    public final void track(Operation operation, Token unit) {
        ((DiffHandler) target).handle(operation, unit);

        // Forwarding comes first, so an end token with nothing open is already delivered when pop
        // throws NoSuchElementException.
        if (unit instanceof StartElementToken) {
            stack.push(new Action(operation, (StartElementToken) unit));
        } else if (unit instanceof EndElementToken) {
            stack.pop();
        }
    }

    // An end element only fits when it closes the innermost open element under the same operation.
    public final boolean matchesExit(Operation operation, Token unit) {
        // Anything that is not an end element always matches.
        boolean exitMatched = true;
        if (unit instanceof EndElementToken) {
            StartElementToken unitStart = ((EndElementToken) unit).start;
            // peek returns null on an empty stack, and that counts as no match.
            Action snakeStart = (Action) stack.peek();
            if (snakeStart == null || operation != snakeStart.operation || !unitStart.matches((Token) snakeStart.token)) {
                exitMatched = false;
            }
        }
        return exitMatched;
    }
}

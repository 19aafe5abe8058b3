/*
 * Pairs each edit-graph move with the operator it applies and whether it runs forward: DOWN and UP
 * insert, RIGHT and LEFT delete.
 */
package diff;

import org.pageseeder.diffx.api.Operator;

public enum Direction {
    DOWN(Operator.INS, true),
    RIGHT(Operator.DEL, true),
    UP(Operator.INS, false),
    LEFT(Operator.DEL, false);
    
    public final boolean forward;
    public final Operator operation;

    private Direction(Operator operation, boolean forward) {
        this.operation = operation;
        this.forward = forward;
    }
}

package diff;

import handler.Operation;

public enum Direction {
    /**
     * DOWN and UP insert, while RIGHT and LEFT delete; forward says whether coordinates grow.
     */
    DOWN(Operation.INS, true),
    RIGHT(Operation.DEL, true),
    UP(Operation.INS, false),
    LEFT(Operation.DEL, false);
    
    public final boolean forward;
    public final Operation operation;

    private Direction(Operation operation, boolean forward) {
        this.operation = operation;
        this.forward = forward;
    }
}

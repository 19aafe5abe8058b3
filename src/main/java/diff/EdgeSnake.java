/*
 * Describes one run of insertions or deletions that starts at (x, y), moves length steps in its
 * Direction, and is followed by a number of diagonal steps. getEndX and getEndY give the end of
 * the edit run alone, and toString adds the diagonals.
 */
package diff;

import org.pageseeder.diffx.algorithm.Point;
import org.pageseeder.diffx.api.Operator;

public final class EdgeSnake {
    public final Direction direction;
    public int diagonals;
    public int length;
    public int x;
    public int y;

    public EdgeSnake(int x, int y, Direction direction, int diagonals) {
        this.x = x;
        this.y = y;
        this.direction = direction;
        this.length = 1;
        this.diagonals = diagonals;
    }

    /**
     * Only deletions move along x. RIGHT from x=2 with length 3 ends at 5, and LEFT ends at -1.
     */
    public final int getEndX() {
        if (direction.operation != Operator.DEL) {
            return x;
        }
        if (direction.forward) {
            return x + length;
        }
        return x - length;
    }

    /**
     * Only insertions move along y: forward adds length and backward subtracts it.
     */
    public final int getEndY() {
        if (direction.operation != Operator.INS) {
            return y;
        }
        if (direction.forward) {
            return y + length;
        }
        return y - length;
    }

    @Override
    public final String toString() {
        Direction direction = this.direction;
        String start = new Point(x, y).toString();
        int insLength = direction.operation == Operator.INS ? length : 0;
        int delLength = direction.operation == Operator.DEL ? length : 0;
        int diagonals = this.diagonals;
        boolean forward = direction.forward;
        int endX = getEndX();
        // Diagonal steps move x and y together in the snake's direction, so both ends shift by the
        // same count.
        if (forward) {
            endX += diagonals;
        } else {
            endX -= diagonals;
        }
        int endY = getEndY();
        if (forward) {
            endY += diagonals;
        } else {
            endY -= diagonals;
        }
        String end = new Point(endX, endY).toString();
        StringBuilder sb = new StringBuilder("EdgeSnake ");
        sb.append(direction);
        sb.append(": ");
        sb.append(start);
        sb.append(" + (");
        sb.append(insLength);
        sb.append(", ");
        sb.append(delLength);
        sb.append(") + ");
        sb.append(diagonals);
        sb.append(" -> ");
        sb.append(end);
        sb.append(" k=");
        // k uses the end of the edit run only, since diagonal steps leave x minus y unchanged.
        int i = getEndX() - getEndY();
        sb.append(i);
        String sb2 = sb.toString();
        return sb2;
    }
}

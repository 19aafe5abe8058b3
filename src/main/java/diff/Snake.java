/*
 * Immutable value that pairs a start point with a length and is compared by both.
 */
package diff;

import org.pageseeder.diffx.algorithm.Point;

public final class Snake {
    public final int length;
    public final Point start;

    public Snake(Point uriCropResult, int i) {
        this.start = uriCropResult;
        this.length = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Snake.class != obj.getClass()) {
            return false;
        }
        Snake snake = (Snake) obj;
        if (this.length != snake.length) {
            return false;
        }
        // Start points are compared last, through Point.equals, so equality follows that method.
        return this.start.equals(snake.start);
    }

    /**
     * Combines the start hash and the length with a multiplier of 31. A start hash of 10 and a
     * length of 4 give 314.
     */
    public final int hashCode() {
        int i = this.start.hashCode();
        return (31 * i) + this.length;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Snake{start=");
        sb.append(this.start);
        sb.append(", length=");
        sb.append(this.length);
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }
}

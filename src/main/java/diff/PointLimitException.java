/*
 * Rejects a comparison whose point count exceeds 64,000000, and reports that count.
 */
package diff;

public final class PointLimitException extends IllegalArgumentException {
    public PointLimitException(int i) {
        super(String.format("Too many points of comparison: %d is greater than maximum allowed (%d).", Integer.valueOf(i), Integer.valueOf(64000000)));
    }
}

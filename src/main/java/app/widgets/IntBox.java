/*
 * Holds one int rank, fixed at construction.
 */
package app.widgets;

public final class IntBox {
    public final int rank;

    public IntBox(int rank) {
        this.rank = rank;
    }
}

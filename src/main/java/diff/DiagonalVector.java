/*
 * Stores values indexed by diagonal number, shifting each index by offset so negative diagonals
 * fall inside the array. The base is fixed at zero.
 */
package diff;

import java.util.Arrays;

public final class DiagonalVector {
    public final int base;
    public final int[] data;
    public final int offset;

    public DiagonalVector(int[] iArr, int i) {
        this.data = iArr;
        this.offset = i;
        this.base = 0;
    }

    /**
     * With offset 3, diagonal -3 reads data[0] and diagonal 3 reads data[6].
     */
    public final int valueAt(int i) {
        int i2 = this.base;
        return this.data[i - i2 + this.offset];
    }

    @Override
    public final String toString() {
        int[] iArr = this.data;
        int length = iArr.length;
        int i = this.base;
        int i2 = this.offset;
        String arrays = Arrays.toString(iArr);
        StringBuilder sb = new StringBuilder("V ");
        sb.append(length);
        sb.append(" {");
        // Prints the diagonal range as base-offset..base..base+offset.
        sb.append(i - i2);
        sb.append("..");
        sb.append(i);
        sb.append("..");
        sb.append(i + i2);
        sb.append("} ");
        sb.append(arrays);
        return sb.toString();
    }
}

/*
 * Zero-argument check that reports whether the holder's size is specified. It reads getSize on
 * each call, so it follows later changes to the holder.
 */
package app.gesture;

public final class SizeSpecifiedCheck implements gj.a_2 {

    public final int kind;
    public final SizeHolder sizeHolder;

    public SizeSpecifiedCheck(SizeHolder sizeHolder, int kind) {
        this.kind = kind;
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        SizeHolder sizeHolder = this.sizeHolder;
        // 9205357640488583168L is the packed "unspecified" value; the mask drops the sign bits
        switch (kind) {
            case 0:
                return Boolean.valueOf((sizeHolder.getSize() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((sizeHolder.getSize() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}

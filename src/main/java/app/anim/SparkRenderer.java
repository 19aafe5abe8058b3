/*
 * Draws the spark effect whenever it is invoked with a draw scope. It builds a four-colour palette
 * and three radii from progress, draws three rings of twelve dots and, while ringStart exceeds
 * ringEnd, a stroked ring at the centre. Values are read on every call, so one renderer follows
 * the animation without being rebuilt. SparkButton passes its active colour, active shade,
 * inactive colour and inactive shade as colorA to colorD.
 */
package app.anim;

import d2.r_2;

import f2.d_2;

import f2.h;

import h9.d0_2;

import java.util.List;

import qi.m;

public final class SparkRenderer implements gj.c_2 {
    public final z.c_2 progress;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final z.c_2 scale;
    public final z.c_2 outerScale;
    public final z.c_2 ringStart;
    public final z.c_2 ringEnd;

    public SparkRenderer(z.c_2 progress, long colorA, long colorB, long colorC, long colorD, z.c_2 scale, z.c_2 outerScale, z.c_2 ringStart, z.c_2 ringEnd) {
        this.progress = progress;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.scale = scale;
        this.outerScale = outerScale;
        this.ringStart = ringStart;
        this.ringEnd = ringEnd;
    }

    @Override // gj.c_2
    public final Object b(Object obj) {
        d_2 drawScope = (d_2) obj;
        long size = drawScope.f();
        // size packs width and height as floats in its high and low 32 bits, and the mask drops
        // the sign bit. For 100 by 60, maxSide is 100, maxRadius 150, ringSize 75 and dotRadius
        // about 4.17.
        float maxSide = Math.max(Float.intBitsToFloat((int) ((size >> 32) & 2147483647L)), Float.intBitsToFloat((int) (size & 2147483647L)));
        float maxRadius = 1.5f * maxSide;
        float ringSize = maxSide / ((float) 4) * ((float) 3);
        z.c_2 progress = this.progress;
        // The three radii come from the same progress value with end values maxRadius, 7/8 of it
        // and 3/4 of it. For a maxRadius of 150 these are 150, 131.25 and 112.5.
        float firstRadius = d0_2.y(((Number) progress.d()).floatValue(), 0.0f, 1.0f, maxRadius);
        float secondRadius = d0_2.y(((Number) progress.d()).floatValue(), 0.0f, 1.0f, (maxRadius / ((float) 8)) * ((float) 7));
        float thirdRadius = d0_2.y(((Number) progress.d()).floatValue(), 0.0f, 1.0f, (maxRadius / ((float) 4)) * ((float) 3));
        float currentProgress = ((Number) progress.d()).floatValue();
        long colorA = this.colorA;
        float dotRadius = maxSide / 24.0f;
        long colorB = this.colorB;
        long colorC = this.colorC;
        long colorD = this.colorD;
        List list;
        // The palette has four entries. Below 0.5, each colour is paired with the next in A, B, C,
        // D, A order; from 0.5 on, it is paired with the one before. Each pair is blended by a
        // fraction taken from progress over that half.
        if (currentProgress < 0.5f) {
            float fraction = d0_2.y(((Number) progress.d()).floatValue(), 0.0f, 0.5f, 1.0f);
            list = com.bumptech.glide.c_2.Y(new r_2[]{new r_2(d0_2.q(colorA, colorB, fraction)), new r_2(d0_2.q(colorB, colorC, fraction)), new r_2(d0_2.q(colorC, colorD, fraction)), new r_2(d0_2.q(colorD, colorA, fraction))});
        } else {
            float fraction = d0_2.y(((Number) progress.d()).floatValue(), 0.5f, 1.0f, 1.0f);
            list = com.bumptech.glide.c_2.Y(new r_2[]{new r_2(d0_2.q(colorB, colorA, fraction)), new r_2(d0_2.q(colorC, colorB, fraction)), new r_2(d0_2.q(colorD, colorC, fraction)), new r_2(d0_2.q(colorA, colorD, fraction))});
        }
        // Inner dots sit every 30 degrees from angle 0, and dot i takes palette entry i % 4, so i
        // = 5 sits at 150 degrees and uses entry 1. Positions pack x in the high 32 bits and y in
        // the low 32 bits, the way y0() is read.
        for (int i = 0; i < 12; i++) {
            double centerX = Float.intBitsToFloat((int) (drawScope.y0() >> 32));
            double angle = i * 30.0f * 3.141592653589793d / 180.0f;
            float dotX = (float) (Math.cos(angle) * firstRadius + centerX);
            double centerY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
            float dotY = (float) (Math.sin(angle) * firstRadius + centerY);
            long color = ((r_2) list.get(i % list.size())).a;
            d_2.r0(drawScope, color, ((Number) this.scale.d()).floatValue() * dotRadius, (4294967295L & Float.floatToRawIntBits(dotY)) | (((long) Float.floatToRawIntBits(dotX)) << 32), null, 120);
        }
        // This ring is turned back 15 degrees, so dot 0 sits at -15 degrees between inner dots. It
        // uses outerScale, twice the dot radius and palette entry (i + 1) % 4.
        for (int i = 0; i < 12; i++) {
            double centerX = Float.intBitsToFloat((int) (drawScope.y0() >> 32));
            double angle = (i * 30.0f - 15.0f) * 3.141592653589793d / 180.0f;
            float dotX = (float) (Math.cos(angle) * secondRadius + centerX);
            double centerY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
            float dotY = (float) (Math.sin(angle) * secondRadius + centerY);
            long color = ((r_2) list.get((i + 1) % list.size())).a;
            d_2.r0(drawScope, color, ((Number) this.outerScale.d()).floatValue() * 2 * dotRadius, (4294967295L & Float.floatToRawIntBits(dotY)) | (((long) Float.floatToRawIntBits(dotX)) << 32), null, 120);
        }
        // The angles match the first ring, but the dots sit at thirdRadius and use the palette
        // shifted by one, like the second ring.
        for (int i = 0; i < 12; i++) {
            double centerX = Float.intBitsToFloat((int) (drawScope.y0() >> 32));
            double angle = i * 30.0f * 3.141592653589793d / 180.0f;
            float dotX = (float) (Math.cos(angle) * thirdRadius + centerX);
            double centerY = Float.intBitsToFloat((int) (drawScope.y0() & 4294967295L));
            float dotY = (float) (Math.sin(angle) * thirdRadius + centerY);
            long color = ((r_2) list.get((i + 1) % list.size())).a;
            d_2.r0(drawScope, color, ((Number) this.scale.d()).floatValue() * dotRadius, (4294967295L & Float.floatToRawIntBits(dotY)) | (((long) Float.floatToRawIntBits(dotX)) << 32), null, 120);
        }
        // With ringStart 0.8, ringEnd 0.2 and ringSize 75, the stroke is 45 wide and its radius is
        // 37.5. Its outer edge therefore sits at 60, which is ringStart times ringSize.
        if (((Number) this.ringStart.d()).floatValue() > ((Number) this.ringEnd.d()).floatValue()) {
            float strokeWidth = (((Number) this.ringStart.d()).floatValue() - ((Number) this.ringEnd.d()).floatValue()) * ringSize;
            long ringColor = d0_2.q(colorC, colorA, ((Number) this.ringEnd.d()).floatValue());
            float ringRadius = (((Number) this.ringStart.d()).floatValue() * ringSize) - (strokeWidth / 2);
            d_2.r0(drawScope, ringColor, ringRadius, drawScope.y0(), new h(strokeWidth, 0.0f, 0, 0, 30), 104);
        }
        return m.a;
    }
}

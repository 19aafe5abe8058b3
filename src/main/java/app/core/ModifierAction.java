/*
 * Positions one measured child inside the placement scope it is called with, using a branch picked
 * by a case index fixed at construction. Most indices call t2.m0_2.e or t2.m0_2.h with zero
 * offsets. Case 8 instead calls t2.m0_2.b and then Z on the child with a packed offset, which it
 * mirrors against d() when the direction is not Ltr. Every call returns qi.m.a.
 */
package app.core;

public final class ModifierAction implements gj.c_2
{
    /**
     * The child to position; every branch of b reads it.
     */
    public final t2.z0_2 placeable;
    /**
     * Selects the branch in b. Any value outside 0 to 13 falls to the default branch, which calls
     * h.
     */
    public final int caseIndex;
    
    public ModifierAction(final t2.z0_2 placeable, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.placeable = placeable;
    }

    /**
     * Casts the argument to t2.m0_2 as the placement scope and returns qi.m.a once the child is
     * placed.
     */
    @Override
    public final Object b(final Object o) {
        final int caseIndex = this.caseIndex;
        final t2.m0_2 scope = (t2.m0_2)o;
        switch (caseIndex) {
            case 13: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            case 12: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
            case 11: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            case 10: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
            case 9: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
            case 8: {
                // The mirrored path runs only when the direction is not Ltr and d() is nonzero. A
                // left-to-right scope, or a d() of zero, passes an x of 0 to Z.
                if (scope.c() != s3.m.Ltr && scope.d() != 0) {
                    // Room left after the child's width i. For example, a d() of 300 and an i of
                    // 120 give 180.
                    final int availableX = scope.d() - this.placeable.i;
                    // Shifting 0L right by 32 yields 0, so the packed x is availableX and the
                    // packed y is 0. With the numbers above, the high half holds 180.
                    final int origin = (int)(0L >> 32);
                    t2.m0_2.b(scope, this.placeable);
                    // Packs x into the high 32 bits and y into the low 32 bits, combines the
                    // result with m_2 through s3.j_2.d, and hands it to Z with 0.0f and null.
                    this.placeable.Z(s3.j_2.d((long)(availableX - origin) << 32 | ((long)origin & 0xFFFFFFFFL), this.placeable.m_2), 0.0f, null);
                }
                else {
                    t2.m0_2.b(scope, this.placeable);
                    this.placeable.Z(s3.j_2.d(0L, this.placeable.m_2), 0.0f, null);
                }
                break;
            }
            case 7: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
            case 6: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
            case 5: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
            case 4: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            case 3: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            case 2: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            case 1: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            case 0: {
                t2.m0_2.e(scope, this.placeable, 0, 0);
                break;
            }
            default: {
                t2.m0_2.h(scope, this.placeable, 0, 0);
                break;
            }
        }
        return qi.m.a;
    }
}

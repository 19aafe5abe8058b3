/*
 * Zero-argument callback that sends one fixed value to callback.b, chosen by caseIndex, and
 * returns qi.m.a. Index 0 sends Boolean.FALSE; every other index sends an Integer from 0 to 3.
 */
package app.compose2;

public final class ResultProvider implements gj.a_2 {
    /**
     * Fixed at construction, this alone decides which value reaches the callback, so the callback
     * must accept the type its index produces.
     */
    public final int caseIndex;
    public final gj.c_2 callback;

    public ResultProvider(int index, gj.c_2 callback) {
        caseIndex = index;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // Mapping by index: 1, 3, 5, 8, 10 and 12 send 0; 2, 4, 6, 9 and 13 send 1; 7, 11 and 14
        // send 2.
        switch (caseIndex) {
            case 0:
                {
                    // The only branch that sends a Boolean rather than an Integer.
                    callback.b(Boolean.FALSE);
                    break;
                }
            case 1:
                {
                    Integer integer = 0;
                    callback.b(integer);
                    break;
                }
            case 2:
                {
                    Integer integer = 1;
                    callback.b(integer);
                    break;
                }
            case 3:
                {
                    Integer integer = 0;
                    callback.b(integer);
                    break;
                }
            case 4:
                {
                    Integer integer = 1;
                    callback.b(integer);
                    break;
                }
            case 5:
                {
                    Integer integer = 0;
                    callback.b(integer);
                    break;
                }
            case 6:
                {
                    Integer integer = 1;
                    callback.b(integer);
                    break;
                }
            case 7:
                {
                    Integer integer = 2;
                    callback.b(integer);
                    break;
                }
            case 8:
                {
                    Integer integer = 0;
                    callback.b(integer);
                    break;
                }
            case 9:
                {
                    Integer integer = 1;
                    callback.b(integer);
                    break;
                }
            case 10:
                {
                    Integer integer = 0;
                    callback.b(integer);
                    break;
                }
            case 11:
                {
                    Integer integer = 2;
                    callback.b(integer);
                    break;
                }
            case 12:
                {
                    Integer integer = 0;
                    callback.b(integer);
                    break;
                }
            case 13:
                {
                    Integer integer = 1;
                    callback.b(integer);
                    break;
                }
            case 14:
                {
                    Integer integer = 2;
                    callback.b(integer);
                    break;
                }
            default:
                {
                    // Catches 15 and every index outside 0 to 14, negatives included, so for
                    // example 20 and -1 both send 3.
                    Integer integer = 3;
                    callback.b(integer);
                    break;
                }
        }
        return qi.m.a;
    }
}

// Stand-in under an invented name: ui-text's FontSynthesis value class where the callers read it as a
// field of a SpanStyle stand-in (g3.g0_2.e): a = the value (1 weight, 2 style, 65535 All).
package k3;

public class i_2 {
    public final int a;

    public i_2(int a) {
        this.a = a;
    }
}

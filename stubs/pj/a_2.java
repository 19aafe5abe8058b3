// Stand-in under an invented name: pj.a_2 is kotlin.text.Charsets as R8 left it: a = UTF_8.
package pj;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}

// Stand-in under an invented name: qi.m is kotlin.Unit as R8 left it; the code reads its one value
// as qi.m.a (Unit.INSTANCE). Where the code names the type, it names kotlin.Unit.
package qi;

public final class m {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private m() {
    }
}

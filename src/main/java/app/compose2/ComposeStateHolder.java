/*
 * Creates one shared s1.c_2 from ContentLambdas.k at class initialization.
 */
package app.compose2;

public abstract class ComposeStateHolder {
    public static final s1.c_2 cachedState;

    static {
        ContentLambdas options = ContentLambdas.k;
        cachedState = new s1.c_2(options, false, -1548712596);
    }
}

// Stand-in under an invented name: random.RandomHolder.random is kotlin.random.Random's default
// instance (Random.Default).
package random;

public final class RandomHolder {
    public static final kotlin.random.Random random = kotlin.random.Random.Default;

    private RandomHolder() {
    }
}

// Stand-in under an invented name: qi.d_2 is kotlin.Lazy as R8 left it; isInitialized, which R8
// dropped from the class that implements it, answers true (its value is made on first read).
package qi;

public interface d_2 extends kotlin.Lazy<Object> {
    @Override
    default boolean isInitialized() {
        return true;
    }
}

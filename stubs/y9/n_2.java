// Stand-in under an invented name: y9.n_2 is Coil 3's ImageSource as R8 left it (h0 = source(), the
// buffered bytes), as the animated-image decode body merged into app/core/SwitchContinuation.java
// (case 6) reads it; a Coil ImageSource that also answers to R8's name.
package y9;

public interface n_2 extends coil3.decode.ImageSource {
    default okio.BufferedSource h0() {
        return source();
    }
}

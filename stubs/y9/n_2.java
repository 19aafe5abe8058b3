// Stand-in under an invented name: y9.n_2 is Coil 3's ImageSource as R8 left it, as the animated-image
// decode body merged into app/core/SwitchContinuation.java (case 6) reads it: h0 = source(), the
// buffered bytes (as qk.h, the BufferedSource that body reads); close releases them.
package y9;

public interface n_2 extends java.io.Closeable {
    qk.h h0();
}

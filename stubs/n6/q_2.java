// Thin class under an invented name: media3's MediaCodecUtil.DecoderQueryException, which n6.s_2.d throws
// for the real one (app.util.AppUtils catches it).
package n6;

public class q_2 extends Exception {
    public q_2(Throwable cause) {
        super(cause);
    }
}

// Stand-in under an invented name: h9.d0_2 is a bag of statics that R8 merged from several libraries;
// this thin class hands the members the callers use on to the real ones:
//   D(method)          OkHttp HttpMethod.permitsRequestBody
//   d(cause, other)    kotlin ExceptionsKt.addSuppressed
//   z(source, enforce)  coil-gif 3.0.4 maybeWrapImageSourceToRewriteFrameDelay (AnimatedImageDecoder:
//                      a GIF's too-short frame delays rewritten when enforce is set); on the
//                      y9.n_2 stand-in (bytes only, for SwitchContinuation case 6's ImageDecoder
//                      path) the frame delays are left as the file gives them
package h9;

public final class d0_2 {
    private d0_2() {
    }

    public static boolean D(String method) {
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    public static void d(Throwable cause, Throwable other) {
        kotlin.ExceptionsKt.addSuppressed(cause, other);
    }

    public static coil3.decode.ImageSource z(coil3.decode.ImageSource source, boolean enforceMinimumFrameDelay) {
        return coil3.gif.internal.FrameDelayRewritingSourceKt.maybeWrapImageSourceToRewriteFrameDelay(source, enforceMinimumFrameDelay);
    }

    public static y9.n_2 z(y9.n_2 source, boolean enforceMinimumFrameDelay) {
        return source;
    }
}

// Thin class under a readable invented name: the BT.2020 HLG and PQ (SMPTE ST 2084) transfer functions of
// Compose ui-graphics 1.8.2 (ColorSpaces' Bt2020Hlg and Bt2020Pq; Kotlin-internal, reached from Java),
// as the colour-space lambdas R8 merged into app.animation.DispatchFunction call them:
// FIRST_CURVE / SECOND_CURVE = the HLG / PQ transfer parameters, forward = the OETF, inverse = the EOTF.
package app.color;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunctions {
    public static final TransferParameters FIRST_CURVE =
            ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics_release();
    public static final TransferParameters SECOND_CURVE =
            ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics_release();

    private TransferFunctions() {
    }

    public static double forwardFirst(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(params, x);
    }

    public static double inverseFirst(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(params, x);
    }

    public static double forwardSecond(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(params, x);
    }

    public static double inverseSecond(TransferParameters params, double x) {
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(params, x);
    }
}

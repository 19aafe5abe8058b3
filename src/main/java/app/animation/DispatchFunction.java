/*
 * Packs many small callbacks into one class. Each instance holds a kind, and most interface
 * methods switch on it to pick a behavior, with the default branch serving every kind they do not
 * name. As a double operator it supplies colour transfer curves; other kinds give simple object
 * transforms, player listener notifications, a platform bitmap check or fresh playback settings,
 * and window inset handling that pads a view or a drawer layout. The shared constants ZERO to FOUR
 * are ready-made instances for kinds 0 to 4.
 */
package app.animation;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.color.DoubleOperator;
import app.color.TransferFunctions;
import app.common.EventBundle;
import app.common.FlagSet;
import app.common.KeyValueEntry;
import app.common.PlayerEventListener;
import app.errors.ReleaseTimeoutError;
import app.functions.Receiver;
import app.functions.Transform;
import app.model.MediaEntry;
import app.playback.PlaybackFailure;
import app.playback.PlaybackSession;
import app.playback.PlaybackSettings;
import app.provider.Provider;
import app.state.EventHandler;
import app.state.EventInvoker;
import app.state.StateSnapshot;
import androidx.core.view.WindowInsetsCompat;
import app.support.InsetsListener;
import app.target.TargetValue;
import app.wrapper.StateWrapper;

public final class DispatchFunction implements Transform, Provider, DoubleOperator, InsetsListener, Receiver, EventHandler, EventInvoker {
    public static final DispatchFunction ZERO = new DispatchFunction(0);
    public static final DispatchFunction ONE = new DispatchFunction(1);
    public static final DispatchFunction TWO = new DispatchFunction(2);
    public static final DispatchFunction THREE = new DispatchFunction(3);

    public static final DispatchFunction FOUR = new DispatchFunction(4);
    public final int kind;

    /**
     * Always kind 27; the session argument is not stored.
     */
    public DispatchFunction(PlaybackSession top) {
        this.kind = 27;
    }

    public DispatchFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(final double c) {
        switch (this.kind) {
            // Kinds 12 to 15 delegate to the shared curve constants: 12 and 13 use the first
            // curve, forward and inverse, and 14 and 15 use the second.
            case 12: {
                return TransferFunctions.forwardFirst(TransferFunctions.FIRST_CURVE, c);
            }
            case 15: {
                return TransferFunctions.inverseSecond(TransferFunctions.SECOND_CURVE, c);
            }
            case 14: {
                return TransferFunctions.forwardSecond(TransferFunctions.SECOND_CURVE, c);
            }
            case 10: {
                // gamma curve with a linear segment near zero, mirrored for negative input
                final double magnitude = c < 0.0 ? -c : c;
                return Math.copySign(magnitude >= 0.0031308049535603718
                        ? (Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                        : magnitude / 0.07739938080495357, c);
            }
            case 13: {
                return TransferFunctions.inverseFirst(TransferFunctions.FIRST_CURVE, c);
            }
            case 11: {
                // Inverse of kind 10, with the sign kept the same way. For 0.02, which is below
                // 0.04045, the result is 0.02 * 0.07739938, about 0.00155. Kind 10 maps 0.00155,
                // below 0.0031308, back to 0.00155 / 0.07739938 = 0.02, and -0.02 gives -0.00155.
                final double magnitude = c < 0.0 ? -c : c;
                return Math.copySign(magnitude >= 0.04045
                        ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                        : magnitude * 0.07739938080495357, c);
            }
            // Unlisted kinds pass the value through unchanged.
            default: {
                return c;
            }
        }
    }

    /**
     * Ignores the kind: the listener always receives the flags wrapped in a new EventBundle.
     */
    @Override
    public void handleEvents(final Object o, final FlagSet flags) {
        ((PlayerEventListener)o).onEventBundle(new EventBundle(flags));
    }

    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 25: {
                return new StateWrapper((StateSnapshot) o);
            }
            case 5: {
                final KeyValueEntry entry = (KeyValueEntry) o;
                // Renders an entry as key, colon, space and value; for example key a with value 1
                // gives "a: 1".
                return entry.key + ": " + entry.value;
            }
            case 8: {
                return ((MediaEntry) o).description;
            }
            default: {
                // Other kinds return the input as is, so anything that is not a TargetValue throws
                // ClassCastException.
                return (TargetValue) o;
            }
        }
    }

    @Override
    public void invoke(final Object o) {
        final int kind = this.kind;
        final PlayerEventListener listener = (PlayerEventListener)o;
        // Kind 26 reports a release timeout error to the listener; every other kind just asks it
        // to update.
        switch (kind) {
            case 26: {
                listener.onError(new PlaybackFailure(2, new ReleaseTimeoutError("Player release timed out."), 1003));
                return;
            }
            default: {
                listener.onUpdate();
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 7:
                // Kind 7 answers true only on API level 34, and only when a one-pixel ALPHA_8
                // bitmap cannot be copied into HARDWARE config. Other levels answer false without
                // running the test.
                if (Build.VERSION.SDK_INT != 34) {
                    return Boolean.FALSE;
                }
                final Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                final Bitmap copy = bitmap.copy(Bitmap.Config.HARDWARE, false);
                // Both bitmaps are recycled so their pixel memory is released right away.
                bitmap.recycle();
                final boolean b = copy == null;
                Log.isLoggable("GainmapWorkaroundCalc", 2);
                if (copy != null) {
                    copy.recycle();
                }
                return b;
            default:
                // Other kinds build new PlaybackSettings on every call.
                return new PlaybackSettings();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat loginData) {
        switch (this.kind) {
            // Kinds 17, 18 and 22 behave alike. The bottom inset for type mask 519 becomes the
            // view's bottom padding, and the returned insets are shrunk by that amount so that
            // views receiving them do not apply it again.
            case 22: {
                final WindowInsetsCompat impl = loginData;
                final int bottom = impl.getInsets(519).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
                return impl.inset(0, 0, 0, bottom);
            }
            case 18: {
                final WindowInsetsCompat impl2 = loginData;
                final int bottom2 = impl2.getInsets(519).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom2);
                return impl2.inset(0, 0, 0, bottom2);
            }
            case 17: {
                final WindowInsetsCompat impl3 = loginData;
                final int bottom3 = impl3.getInsets(519).bottom;
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom3);
                return impl3.inset(0, 0, 0, bottom3);
            }
            default: {
                final DrawerLayout drawerLayout = (DrawerLayout) view;
                // The drawer draws itself only when there is a top system inset or a background.
                // Its children get the insets together with a flag saying whether a top inset is
                // present, and the system window insets are then consumed.
                final boolean b = loginData.getSystemWindowInsetTop() > 0;
                drawerLayout.setChildInsets(loginData, b);
                drawerLayout.setWillNotDraw(!b && drawerLayout.getBackground() == null);
                drawerLayout.requestLayout();
                return loginData.consumeSystemWindowInsets();
            }
        }
    }
}

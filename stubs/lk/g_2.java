// Stand-in under an invented name: lk.g_2 is a bag of library statics R8 merged into one class; the
// library members the code calls hand on to what they stand for:
//   m(a, b)   kotlin.comparisons compareValues (nulls first)
//   x(config) coil's Bitmap.Config.isHardware (HARDWARE, from API 26)
//   z(context, id)  the app's intent for an account's profile screen: the screen
//                   com.fenbevex.calreno.components.account.AccountActivity (not written yet, so
//                   named by its class name) with the account's server id in the extra "id"
package lk;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int m(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static boolean x(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    public static Intent z(Context context, String accountId) {
        return new Intent().setClassName(context, "com.fenbevex.calreno.components.account.AccountActivity")
                .putExtra("id", accountId);
    }
}

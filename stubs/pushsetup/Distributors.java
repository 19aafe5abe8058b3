// Stand-in for the UnifiedPush connector's distributor lookup (org.unifiedpush.android:connector is not
// served): find(context, store, installedOnly) = the distributor the store names, or null when there is
// none, or, with installedOnly, when that package is no longer installed on the device.
package pushsetup;

import android.content.Context;
import android.content.pm.PackageManager;

public final class Distributors {
  private Distributors() {}

  public static String find(Context context, DistributorStore store, boolean installedOnly) {
    String distributor = store.saved();
    if (distributor == null || !installedOnly) {
      return distributor;
    }
    try {
      context.getPackageManager().getPackageInfo(distributor, 0);
      return distributor;
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}

// Stand-in for the UnifiedPush connector's record of the app's push distributor
// (org.unifiedpush.android:connector is not served; the distributor is a device-side program): the
// package name of the distributor the app registered with, kept in the app's private preferences
// (save(name) when a registration goes through, clear() when it ends).
package pushsetup;

import android.content.Context;
import android.content.SharedPreferences;

public class DistributorStore {
  private static final String FILE = "unifiedpush.connector";
  private static final String KEY = "distributor";

  private final SharedPreferences preferences;

  public DistributorStore(Context context) {
    this.preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
  }

  public String saved() {
    return preferences.getString(KEY, null);
  }

  public void save(String distributor) {
    preferences.edit().putString(KEY, distributor).apply();
  }

  public void clear() {
    preferences.edit().remove(KEY).apply();
  }
}

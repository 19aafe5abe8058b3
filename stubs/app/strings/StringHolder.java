// Stand-in for MaterialDrawer's StringHolder (com.mikepenz:materialdrawer 9.x is not served): a text
// given as a string resource, read against a context. The app builds it as (resource, 10); what the
// second argument selects is not visible from the callers, so it is kept as `kind` and not read;
// com.bumptech.glide.c_2.C0 makes one from the resource alone.
package app.strings;

import android.content.Context;

public class StringHolder {
  public final int textRes;
  public final int kind;

  public StringHolder(int textRes) {
    this(textRes, 0);
  }

  public StringHolder(int textRes, int kind) {
    this.textRes = textRes;
    this.kind = kind;
  }

  public CharSequence getText(Context context) {
    return context.getText(textRes);
  }
}

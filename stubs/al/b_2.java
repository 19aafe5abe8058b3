// Stand-in under an invented name: MaterialDrawer's value holders as R8 merged them
// (com.mikepenz:materialdrawer 9.x is not served), as the drawer's badge style reads them: j = the value
// (a colour, or a size in dp), d(context) = that size in pixels. The app builds them as ('\0', 5); what
// that pair selects is not visible from the callers, so it is kept and not read.
package al;

import android.content.Context;

public class b_2 {
  public final char marker;
  public final int kind;
  public int j;

  public b_2(char marker, int kind) {
    this.marker = marker;
    this.kind = kind;
  }

  public int d(Context context) {
    return Math.round(j * context.getResources().getDisplayMetrics().density);
  }
}

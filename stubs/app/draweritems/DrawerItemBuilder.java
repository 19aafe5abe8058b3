// Stand-in for MaterialDrawer's profile-setting item (an entry of the account header that is no
// account, such as "add account"; com.mikepenz:materialdrawer 9.x is not served), written from the
// app's caller (app.core.SuspendLambdaDispatcher, the drawer header), members under the names it
// uses: the identifier is nh.b_2's a_3, name (set by com.bumptech.glide.c_2.C0), description, the
// icon's drawable resource (set by app.composeutil.ComposeUtils.setIcon), iconTinted, textHolder =
// the badge style the item starts with (app.content.ContentHolder kind 5). The constructor's
// argument is kept as kind; what it selects is not visible from the caller.
package app.draweritems;

import android.content.Context;
import app.strings.StringHolder;

public class DrawerItemBuilder extends nh.b_2 {
  public final int kind;
  public Object textHolder;
  public StringHolder name;
  public StringHolder description;
  public int iconRes;
  public boolean iconTinted;

  public DrawerItemBuilder(int kind) {
    this.kind = kind;
  }

  /** The name as the header lists it, read against a context; "" while none is set. */
  public CharSequence getName(Context context) {
    return name == null ? "" : name.getText(context);
  }
}

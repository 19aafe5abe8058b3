// Stand-in for MaterialDrawer's account header (AccountHeaderView; com.mikepenz:materialdrawer 9.x is
// not served), written from the app's callers, members under the names they use: backgroundView =
// the header image, profiles (setProfiles) = the accounts listed, setActiveProfile(id) = the account
// shown as current, updateHeader() = show it, onAccountClickListener = called (view, profile, isCurrent)
// when an account is tapped, closeOnSelection, profileImagesVisible, dividerBelowHeader, sliderView =
// the slider it heads.
package app.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import java.util.List;
import kotlin.jvm.functions.Function3;

public class DrawerHost extends FrameLayout {
  public final ImageView backgroundView;
  private final LinearLayout accountList;
  private final TextView currentName;
  public List profiles;
  public Object activeProfile;
  public Function3 onAccountClickListener;
  public Boolean closeOnSelection;
  public boolean profileImagesVisible;
  public boolean dividerBelowHeader = true;
  public MaterialDrawerSliderView sliderView;

  public DrawerHost(Context context) {
    this(context, null);
  }

  public DrawerHost(Context context, AttributeSet attrs) {
    super(context, attrs);
    backgroundView = new ImageView(context);
    addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    currentName = new TextView(context);
    column.addView(currentName);
    accountList = new LinearLayout(context);
    accountList.setOrientation(LinearLayout.VERTICAL);
    column.addView(accountList);
    addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setProfiles(List profiles) {
    this.profiles = profiles;
    updateHeader();
  }

  /** Makes the listed profile with this identifier the current one; an unknown id changes nothing. */
  public void setActiveProfile(long identifier) {
    if (profiles == null) {
      return;
    }
    for (Object profile : profiles) {
      if (profile instanceof nh.b_2 && ((nh.b_2) profile).a_3 == identifier) {
        activeProfile = profile;
        updateHeader();
        return;
      }
    }
  }

  /** Shows the current profile on top and one row per profile below it. */
  public void updateHeader() {
    currentName.setText(activeProfile == null ? "" : label(activeProfile));
    accountList.removeAllViews();
    if (profiles == null) {
      return;
    }
    for (Object profile : profiles) {
      TextView row = new TextView(getContext());
      row.setText(label(profile));
      row.setOnClickListener(view -> onProfileClick(view, profile));
      accountList.addView(row);
    }
  }

  /** A drawer item's name (app.draweritems.DrawerItemBuilder); any other profile as its text. */
  private CharSequence label(Object profile) {
    if (profile instanceof app.draweritems.DrawerItemBuilder) {
      return ((app.draweritems.DrawerItemBuilder) profile).getName(getContext());
    }
    return String.valueOf(profile);
  }

  private void onProfileClick(View view, Object profile) {
    Function3 listener = onAccountClickListener;
    if (listener != null) {
      listener.invoke(view, profile, profile == activeProfile);
    }
  }
}

/*
 * Gives the about screen typed access to its layout. inflate builds the view tree once and finds
 * the account info views and the license button in it. getRoot hands back the LinearLayout that
 * the screen sets as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;

/** The views of layout/activity_about that the about screen fills. */
public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView accountInfoTitle;
    public final TextView accountInfo;
    public final Button licenseButton;

    private ActivityAboutBinding(LinearLayout rootView, TextView accountInfoTitle, TextView accountInfo, Button licenseButton) {
        this.rootView = rootView;
        this.accountInfoTitle = accountInfoTitle;
        this.accountInfo = accountInfo;
        this.licenseButton = licenseButton;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and attachToRoot false. Its root must be a
        // LinearLayout, or the cast throws ClassCastException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_about, null, false);
        // The arguments follow the constructor's order of the title, the info text and then the
        // button.
        return new ActivityAboutBinding(root, root.findViewById(R.id.accountInfoTitle), root.findViewById(R.id.accountInfo),
                root.findViewById(R.id.licenseButton));
    }

    @Override
    public View getRoot() {
        // This is the same LinearLayout that inflate created, not a child of it.
        return rootView;
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;

/** The views of layout/activity_about that the about screen fills. */
public final class ActivityAboutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView accountInfoTitle;
    public final TextView accountInfo;

    private ActivityAboutBinding(LinearLayout rootView, TextView accountInfoTitle, TextView accountInfo) {
        this.rootView = rootView;
        this.accountInfoTitle = accountInfoTitle;
        this.accountInfo = accountInfo;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_about, null, false);
        return new ActivityAboutBinding(root, root.findViewById(R.id.accountInfoTitle), root.findViewById(R.id.accountInfo));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

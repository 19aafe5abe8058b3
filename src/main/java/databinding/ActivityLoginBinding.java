/*
 * Gives the login screen typed access to its layout. inflate creates the view tree once and finds
 * the domain input, the login button and the progress indicator in it. getRoot returns the
 * LinearLayout that the activity sets as its content. The fields are final, so they keep pointing
 * at these views for as long as the binding lives.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The views of the login screen (layout activity_login). */
public final class ActivityLoginBinding implements ViewBinding {
  public final LinearLayout contentLayout;

  public final TextInputLayout domainInputLayout;

  public final TextInputEditText domainEditText;

  public final Button loginButton;

  public final CircularProgressIndicator loginProgress;

  private ActivityLoginBinding(LinearLayout contentLayout, TextInputLayout domainInputLayout,
      TextInputEditText domainEditText, Button loginButton, CircularProgressIndicator loginProgress) {
    this.contentLayout = contentLayout;
    this.domainInputLayout = domainInputLayout;
    this.domainEditText = domainEditText;
    this.loginButton = loginButton;
    this.loginProgress = loginProgress;
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached. The caller adds the root view itself
    // later, for example through setContentView.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    // The root must be a LinearLayout, or this cast throws ClassCastException. The remaining
    // arguments follow the constructor's order.
    return new ActivityLoginBinding((LinearLayout) root, root.findViewById(R.id.domainInputLayout),
        root.findViewById(R.id.domainEditText), root.findViewById(R.id.loginButton),
        root.findViewById(R.id.loginProgress));
  }

  @Override
  public View getRoot() {
    // contentLayout is the inflated root itself, so the view returned here is the whole layout.
    return contentLayout;
  }
}

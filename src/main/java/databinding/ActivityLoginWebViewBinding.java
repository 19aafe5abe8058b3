package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;

/** The views of the authorize page screen (layout activity_login_web_view). */
public final class ActivityLoginWebViewBinding implements ViewBinding {
  public final LinearLayout container;

  public final WebView webView;

  /** Opens the server's rules; hidden until they are known. */
  public final Button rulesButton;

  /** Shown while the page loads. */
  public final ProgressBar loginProgress;

  /** Why the page could not be loaded. */
  public final TextView loginError;

  private ActivityLoginWebViewBinding(LinearLayout container, WebView webView, Button rulesButton,
      ProgressBar loginProgress, TextView loginError) {
    this.container = container;
    this.webView = webView;
    this.rulesButton = rulesButton;
    this.loginProgress = loginProgress;
    this.loginError = loginError;
  }

  public static ActivityLoginWebViewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_login_web_view, null, false);
    return new ActivityLoginWebViewBinding((LinearLayout) root, root.findViewById(R.id.webView),
        root.findViewById(R.id.rulesButton), root.findViewById(R.id.loginProgress), root.findViewById(R.id.loginError));
  }

  @Override
  public View getRoot() {
    return container;
  }
}

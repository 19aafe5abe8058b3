package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.fenbevex.calreno.R;

/** The views of the authorize page screen (layout activity_login_web_view). */
public final class ActivityLoginWebViewBinding implements ViewBinding {
  public final LinearLayout container;

  public final WebView webView;

  private ActivityLoginWebViewBinding(LinearLayout container, WebView webView) {
    this.container = container;
    this.webView = webView;
  }

  public static ActivityLoginWebViewBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_login_web_view, null, false);
    return new ActivityLoginWebViewBinding((LinearLayout) root, root.findViewById(R.id.webView));
  }

  @Override
  public View getRoot() {
    return container;
  }
}

/*
 * Holds the views of a web page screen under a CoordinatorLayout root: a WebView, a toolbar, a
 * title TextView and a circular progress indicator. The constructor stores the five references as
 * given, and getRoot returns the CoordinatorLayout, so the WebView is reached only through its own
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class WebPageBinding implements ViewBinding {
  public final CoordinatorLayout rootLayout;

  public final CircularProgressIndicator progressIndicator;

  public final TextView titleText;

  public final MaterialToolbar toolbar;

  public final WebView webView;

  public WebPageBinding(final CoordinatorLayout rootLayout,
      final CircularProgressIndicator progressIndicator,
      final TextView titleText, final MaterialToolbar toolbar,
      final WebView webView) {
    this.rootLayout = rootLayout;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootLayout;
  }
}

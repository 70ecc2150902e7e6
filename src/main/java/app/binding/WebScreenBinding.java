/*
 * Base binding that holds a screen's WebView and Toolbar, passing 0 as the first superclass
 * argument.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

public abstract class WebScreenBinding extends androidx.databinding.o_2 {

  public final WebView webView;

  public final Toolbar toolbar;

  public WebScreenBinding(View view, WebView webView, Toolbar toolbar) {
    super(0, view, null);
    this.webView = webView;
    this.toolbar = toolbar;
  }
}

/*
 * Stand-in for the ads SDK's web view holder under its shrunk name (the ads service is not rebuilt here).
 */
package web;

import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }
}

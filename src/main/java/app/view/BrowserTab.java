package app.view;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

/** One browser tab: a WebView whose page events go to the activity. */
public class BrowserTab {
    private final WebView webView;

    public BrowserTab(final BrowserActivity activity) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                activity.onTabChanged(BrowserTab.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Visits of web pages go to history; the app's own pages and blank ones do not.
                if (URLUtil.isNetworkUrl(url)) {
                    activity.updateHistory(view.getTitle(), url);
                }
                activity.onTabChanged(BrowserTab.this);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
                if (type != null && type.startsWith("video/")) {
                    activity.handleUrl(url, null);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                activity.onTabChanged(BrowserTab.this);
            }
        });
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> activity.handleUrl(url, contentDisposition));
    }

    public WebView getWebView() {
        return webView;
    }

    public String getUrl() {
        return webView.getUrl();
    }

    /** The page title, else its address, else empty. */
    public String getTitle() {
        String title = TextUtils.isEmpty(webView.getTitle()) ? getUrl() : webView.getTitle();
        return title == null ? "" : title;
    }

    /** Opens the entered text: an address as it is, other text as a guessed address. */
    public void setQuery(String query) {
        loadUrl(URLUtil.isValidUrl(query) ? query : URLUtil.guessUrl(query));
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}

// Stand-in for the host's web view: a plain android.webkit.WebView.
package com.jh.jhwebview.view;

import android.content.Context;
import android.webkit.WebView;

public class JHWebView extends WebView {
    public JHWebView(Context context) {
        super(context);
    }
}

// Stand-in for the web component's page: a JHWebView loading the "url" extra (the pages themselves
// are not rebuilt).
package com.jh.jhwebview.supervise.activity;

import android.app.Activity;
import android.os.Bundle;
import com.jh.jhwebview.view.JHWebView;

public class WebViewActiivty extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JHWebView webView = new JHWebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

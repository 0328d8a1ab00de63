// Stand-in for the web component's factory: hands out a JHWebView.
package com.jh.webmessagecomponent.utils;

import android.content.Context;
import com.jh.jhwebview.view.JHWebView;

public class JHWebReflection {
    public static Object getJHWebView(Context context) {
        return new JHWebView(context);
    }
}

/*
 * WebView subclass whose onTouchEvent never consumes touches, and which passes JavaScript
 * interface registration unchanged to WebView with the lint check silenced.
 */
package com.garsalix.drivertransport.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class WebViewMod extends WebView {
    public WebViewMod(Context context) {
        super(context);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
    }

    public WebViewMod(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewMod(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns false without calling super, so WebView's own touch handling, such as scrolling and
     * link taps, never runs and the event goes back to the parent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}

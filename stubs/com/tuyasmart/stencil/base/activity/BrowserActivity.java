package com.tuyasmart.stencil.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Stand-in for the stencil library's browser: shows its "Uri" in a WebView under its "Title". */
public class BrowserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("Title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("Uri"));
    }
}

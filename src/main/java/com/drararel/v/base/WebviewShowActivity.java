/*
 * Loads the url extra into a WebView under the title extra. The back icon closes the page, while
 * the system back key first walks back through pages visited inside the WebView.
 */
package com.drararel.v.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.drararel.app.R;

/**
 * 展示网页（标题 title，地址 url）
 */
public class WebviewShowActivity extends BaseActivity {
    TextView titleView;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_show);
        titleView = (TextView) findViewById(R.id.title);
        webView = (WebView) findViewById(R.id.webview);
        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new WebviewBackClickListener(this));

        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is loaded and the title is left unset.
        if (bundle != null) {
            titleView.setText(bundle.getString("title"));
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps followed links inside this WebView instead of handing
            // them to another app.
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(bundle.getString("url"));
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

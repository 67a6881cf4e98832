/*
 * Shows one web page filling the screen in a WebView built in code, titled from the "title" extra.
 * The URL comes from pageUrl(), which subclasses override; here it is the "href" extra as given.
 */
package com.obdevo.livematch;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the "title" extra as its title and the page at the "href" extra.
 */
public class NewsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        // Links open in this view, not in a browser.
        page.setWebViewClient(new WebViewClient());
        setContentView(page);
        setTitle(getIntent().getStringExtra("title"));
        page.loadUrl(pageUrl());
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("href");
    }
}

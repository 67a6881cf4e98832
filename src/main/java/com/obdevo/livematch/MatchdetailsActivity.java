package com.obdevo.livematch;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the "title" extra ("team1 vs team2") as its title and the backend's page of the match
 * whose live_id is the "href" extra.
 */
public class MatchdetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        page.setWebViewClient(new WebViewClient());
        setContentView(page);
        setTitle(getIntent().getStringExtra("title"));
        // MatchTodayAdapter puts the live_id as CharSequence.
        page.loadUrl(getString(R.string.api_url) + "match/" + getIntent().getCharSequenceExtra("href") + ".html");
    }
}

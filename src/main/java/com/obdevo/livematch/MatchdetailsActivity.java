/*
 * Reuses NewsActivity's WebView screen and changes only the URL: api_url, then "match/", the href
 * extra and ".html", so live_id 1002 gives match/1002.html.
 */
package com.obdevo.livematch;

/**
 * Shows the "title" extra ("team1 vs team2") as its title and the backend's page of the match
 * whose live_id is the "href" extra.
 */
public class MatchdetailsActivity extends NewsActivity {

    @Override
    protected String pageUrl() {
        // MatchTodayAdapter puts the live_id as CharSequence.
        return getString(R.string.api_url) + "match/" + getIntent().getCharSequenceExtra("href") + ".html";
    }
}

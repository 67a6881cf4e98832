/*
 * Drives MainActivity under Robolectric to check each club's news screen. A JSON list served at
 * news/<category>.json must fill the club's RecyclerView. Tapping a row must start a NewsActivity
 * that carries the club's heading as its title and loads the row's href. Other tests check the PSG
 * interstitial, the offline path for Roma and a failed read for Milan.
 */
package com.obdevo.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class NewsTest extends BackendTest {

    private MainActivity main;

    /** Starts MainActivity on today's matches, then picks a club's menu item. */
    private void openClub(int menuItem, boolean online) {
        // setup() runs the activity through create, start and resume. Waiting for the matches
        // adapter lets the first load finish before the test goes offline or switches screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView matches = main.findViewById(R.id.list);
        waitUntil(() -> matches.getAdapter() != null);
        if (!online) {
            offline();
        }
        shadowOf(main).clickMenuItem(menuItem);
    }

    @Test
    public void eachClubsNewsOpensItsArticles() {
        // Each row holds the menu item, the club's RecyclerView id, the category in the served
        // path and the title NewsActivity must show.
        Object[][] clubs = {
                {R.id.menu_real_madrid, R.id.real_RecyclerView, "real-madrid-news", " أخبار  ريال مدريد"},
                {R.id.menu_psg, R.id.psg_RecyclerView, "paris-saint-germain-news", " أخبار باريس سان جرمان"},
                {R.id.menu_milan, R.id.milan_RecyclerView, "ac-milan-news", " أخبار ميلان"},
                {R.id.menu_roma, R.id.roma_RecyclerView, "roma-news", " أخبار روما"},
                {R.id.menu_mancity, R.id.mancity_RecyclerView, "manchester-city-news", " أخبار مانشستر سيتي"},
        };
        for (Object[] club : clubs) {
            String category = (String) club[2];
            // Only the first href contains the category, so the loaded URL proves the tapped row's
            // own link reached the WebView. The second row checks that items keep their order.
            served.put("news/" + category + ".json", "{\"result\":["
                    + "{\"href\":\"http://localhost:8080/a/" + category + "\",\"title\":\"t1\",\"time\":\"1h\"},"
                    + "{\"href\":\"http://localhost:8080/b\",\"title\":\"t2\",\"time\":\"2h\"}]}");
            // A fresh MainActivity is built on every pass, so no club inherits another's screen.
            openClub((int) club[0], true);
            // Waiting on row 1 rather than row 0 ensures both served items are bound before
            // assertions.
            waitUntil(() -> main.findViewById((int) club[1]) != null
                    && row(main.findViewById((int) club[1]), 1) != null);
            RecyclerView news = main.findViewById((int) club[1]);

            assertTrue(requests.contains("news/" + category + ".json"));
            assertEquals("t2", text(row(news, 1), R.id.tvTitle));
            row(news, 0).performClick();
            // Robolectric records the intent but does not launch it, so the test builds
            // NewsActivity from it by hand.
            Intent intent = shadowOf(main).getNextStartedActivity();
            NewsActivity article = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
            assertEquals(club[3], article.getTitle().toString());
            // Expects the WebView to be the only direct child of the content root.
            WebView page = (WebView) ((ViewGroup) article.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("http://localhost:8080/a/" + category, shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void psgNewsShowsTheInterstitialOnceLoaded() {
        openClub(R.id.menu_psg, true);
        // The stub's show() logs under this tag, so exactly one entry means show ran once after
        // the posted onAdLoaded.
        waitUntil(() -> ShadowLog.getLogsForTag("InterstitialAd").size() == 1);
    }

    @Test
    public void offlineClubStopsTheSpinnerWithTheToastAndRequestsNothing() {
        // Going offline before the menu click means the Roma screen's first fetch meets no
        // connection.
        openClub(R.id.menu_roma, false);
        waitUntil(() -> main.findViewById(R.id.roma_swiperefresh) != null);

        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.roma_swiperefresh)).isRefreshing());
        assertEquals("لا يوجد اتصال بالإنترنت", ShadowToast.getTextOfLatestToast());
        assertFalse(requests.contains("news/roma-news.json"));
    }

    @Test
    public void failedReadStopsTheSpinnerAndLeavesAnEmptyList() {
        // Maps Milan's file to null; the test then expects the spinner stopped and an adapter with
        // zero items.
        served.put("news/ac-milan-news.json", null);
        openClub(R.id.menu_milan, true);
        waitUntil(() -> main.findViewById(R.id.milan_RecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.milan_RecyclerView)).getAdapter() != null);

        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.milan_swiperefresh)).isRefreshing());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.milan_RecyclerView)).getAdapter().getItemCount());
    }
}

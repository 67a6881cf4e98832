/*
 * Checks MainActivity's matches list against the backend. It covers the rows of the stubs/data
 * matches file and the tap that opens MatchdetailsActivity on the match page. It also covers how
 * each match state styles the score and the live badge, and the offline case. startMain waits
 * until the adapter is set and its last row is laid out.
 */
package com.obdevo.livematch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MatchesTest extends BackendTest {

    private RecyclerView startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.list);
        // Waiting for the last row, not just the adapter, makes row(list, n) non-null for every
        // position the tests read.
        waitUntil(() -> list.getAdapter() != null && row(list, list.getAdapter().getItemCount() - 1) != null);
        return list;
    }

    @Test
    public void startListsTodaysMatches() {
        RecyclerView list = startMain();

        // The stub file holds four matches; the first team of row 0 and the second team of row 3
        // are checked.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("ريال مدريد", text(row(list, 0), R.id.live_team1));
        assertEquals("ليفربول", text(row(list, 3), R.id.live_team2));
    }

    @Test
    public void tapOpensTheMatchPage() {
        RecyclerView list = startMain();
        row(list, 1).performClick();

        Intent intent = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        // Built from the intent the tap started, so the title and URL come from the extras the
        // matches adapter put.
        MatchdetailsActivity details = Robolectric.buildActivity(MatchdetailsActivity.class, intent).setup().get();
        assertEquals("ميلان vs إنتر", details.getTitle().toString());
        WebView page = (WebView) ((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0);
        // Row 1 of the stub file has live_id 1002, which pageUrl turns into match/1002.html under
        // api_url.
        assertEquals("http://localhost:8080/match/1002.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void rowsShowTheBadgeAndScoreStyleOfEachState() {
        // Four matches that differ only in live_islive, actual_minutes and full_time, one for each
        // state checked below.
        served.put("matches.json", "["
                + match("1", "0", "2-1") + "," + match("1", "0", "20:00") + ","
                + match("0", "0", "21:00") + "," + match("1", "55", "1 : 0") + "]");
        RecyclerView list = startMain();

        // live and finished: no badge, bold 15
        assertScore(row(list, 0), View.GONE, Typeface.BOLD, 15, "#2E3438", "2-1");
        // live, not started: badge, normal 12
        assertScore(row(list, 1), View.VISIBLE, Typeface.NORMAL, 12, "#2E3438", "20:00");
        // not live: no badge
        assertScore(row(list, 2), View.GONE, Typeface.NORMAL, 12, "#2E3438", "21:00");
        // running: badge, green, the label two lines above the score
        assertScore(row(list, 3), View.VISIBLE, Typeface.NORMAL, 15, "#119c4b", "جارية الآن\n\n1 : 0");
    }

    @Test
    public void offlineShowsTheToastAndRequestsNothing() {
        offline();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Offline, no background read starts, so one looper pass is enough for nothing more to
        // arrive.
        waitUntil(() -> true);

        assertEquals("لا يوجد اتصال بالإنترنت", ShadowToast.getTextOfLatestToast());
        // No callback runs offline, so the list never gets an adapter.
        assertNull(((RecyclerView) main.findViewById(R.id.list)).getAdapter());
        assertTrue(requests.isEmpty());
    }

    private static String match(String live, String minutes, String fullTime) {
        return "{\"live_id\":\"7\",\"live_team1\":\"a\",\"live_team2\":\"b\",\"team_logo_a\":\"http://localhost:8080/img/red.png\","
                + "\"team_logo_b\":\"http://localhost:8080/img/blue.png\",\"full_time\":\"" + fullTime
                + "\",\"live_islive\":\"" + live + "\",\"actual_minutes\":\"" + minutes + "\"}";
    }

    private static void assertScore(View row, int badge, int style, int sp, String color, String text) {
        TextView score = row.findViewById(R.id.full_time);
        assertEquals(badge, row.findViewById(R.id.live_islive).getVisibility());
        // A null typeface counts as normal, the TextView default.
        assertEquals(style, score.getTypeface() == null ? Typeface.NORMAL : score.getTypeface().getStyle());
        // The expected size is converted from sp with the device's metrics, because getTextSize
        // returns pixels.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                score.getResources().getDisplayMetrics()), score.getTextSize(), 0.01);
        assertEquals(Color.parseColor(color), score.getCurrentTextColor());
        assertEquals(text, score.getText().toString());
    }
}

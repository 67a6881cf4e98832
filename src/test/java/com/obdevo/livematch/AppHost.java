/*
 * Drives the real MainActivity step by step and prints what each screen shows. A step is either a
 * menu item id, selected through the activity's own menu, or tap:N, which clicks row N of the
 * visible list and makes the activity that click started the current screen. After each step,
 * settle runs the main looper and real time together so that background reads and their posted
 * callbacks land. It then prints the title, the visible rows or WebView URL, any toast and any
 * InterstitialAd log lines, and clears them.
 */
package com.obdevo.livematch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Not a test: starts the app under Robolectric, its host here, against the backend at api_url
 * (the stand-in: python3 -m http.server 8080 --directory stubs/data) and prints each screen.
 * Run: mvn -B test -Dtest=AppHost [-Dsteps=menu_standings,tap:1], a step being a menu item's id
 * or tap:N, a tap on row N of the list shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(screen);
        // With no steps property, split gives one empty string, which is skipped, so only the
        // start screen is printed.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.startsWith("tap:")) {
                RecyclerView list = shownList(screen.findViewById(android.R.id.content));
                // N counts from 0, so tap:1 clicks the second row, and only a row already laid out
                // can be found.
                list.findViewHolderForAdapterPosition(Integer.parseInt(step.substring(4))).itemView.performClick();
                Intent next = shadowOf(screen).getNextStartedActivity();
                // The class comes from the started intent, so whichever activity the row opened is
                // built with that intent and its extras.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            } else if (!step.isEmpty()) {
                // The menu as the action bar makes it: the activity's own onCreateOptionsMenu.
                Menu menu = new PopupMenu(screen, null).getMenu();
                screen.onCreateOptionsMenu(menu);
                // The id name is resolved at run time, so the step must spell a menu resource id
                // such as menu_standings exactly.
                screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                        menu.findItem(screen.getResources().getIdentifier(step, "id", screen.getPackageName())));
            }
            settle(screen);
        }
    }

    /** Lets the data and pictures arrive, then prints the screen. */
    private static void settle(Activity screen) throws InterruptedException {
        // 60 rounds of 50 ms looper idling plus 50 ms real sleep give the network threads about
        // three seconds of wall time.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        ShadowLog.getLogsForTag("InterstitialAd").forEach(log -> System.out.println("ad: " + log.msg));
        ShadowLog.clear();
    }

    private static RecyclerView shownList(View view) {
        // isShown skips the list that MainActivity hides under a news fragment, so a tap reaches
        // the list on screen.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println("page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                StringBuilder row = new StringBuilder();
                describe(list.getChildAt(i), row);
                System.out.println(list.getChildAdapterPosition(list.getChildAt(i)) + ":" + row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** A row's shown texts, with [picture] for each picture that has loaded. */
    private static void describe(View view, StringBuilder row) {
        // Hidden views and their children add nothing, so a GONE live badge is left out of the
        // row.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            row.append(" | ").append(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            row.append(" [picture]");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            describe(((ViewGroup) view).getChildAt(i), row);
        }
    }
}

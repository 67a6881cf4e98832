/*
 * Runs the main screen: one RecyclerView that shows today's matches at start, plus a fragment
 * container that a club's news can take over. Every list comes from ApiClient.get. Its callback
 * runs on the main thread and hands the chosen adapter to showList. A null result gives an empty
 * list rather than keeping the old rows. showList removes any news fragment and shows the list
 * again, while showNews hides the list and fills the container, so only one of the two is visible
 * at a time.
 */
package com.obdevo.livematch;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.adapter.ListLeaguesAdapter;
import com.obdevo.livematch.adapter.MatchTodayAdapter;
import com.obdevo.livematch.adapter.SoccerListLeaguesAdapter;
import com.obdevo.livematch.fragment.home.mancity.ManCityNewsListFragment;
import com.obdevo.livematch.fragment.home.milan.MilanNewsListFragment;
import com.obdevo.livematch.fragment.home.psg.PsgNewsListFragment;
import com.obdevo.livematch.fragment.home.realmadrid.RealMadridNewsListFragment;
import com.obdevo.livematch.fragment.home.roma.RomaNewsListFragment;
import com.obdevo.livematch.model.League;
import com.obdevo.livematch.model.MatchToday;
import com.obdevo.livematch.utils.ApiClient;

import java.util.Arrays;

/**
 * Opens on today's matches. The options menu shows the leagues for the standings or the top
 * scorers, or a club's news fragment in place of the list.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Set in onCreate before showMatches runs, since every later callback and menu choice writes
     * to it.
     */
    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        showMatches();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item falls through to setTitle with the item's title, while unknown ids go
        // to the superclass and leave the current title.
        int id = item.getItemId();
        if (id == R.id.menu_matches) {
            showMatches();
        } else if (id == R.id.menu_standings) {
            showLeagues(false);
        } else if (id == R.id.menu_scorers) {
            showLeagues(true);
        } else if (id == R.id.menu_real_madrid) {
            showNews(RealMadridNewsListFragment.newInstance("real-madrid-news"));
        } else if (id == R.id.menu_psg) {
            showNews(PsgNewsListFragment.newInstance("paris-saint-germain-news"));
        } else if (id == R.id.menu_milan) {
            showNews(MilanNewsListFragment.newInstance("ac-milan-news"));
        } else if (id == R.id.menu_roma) {
            showNews(RomaNewsListFragment.newInstance("roma-news"));
        } else if (id == R.id.menu_mancity) {
            showNews(ManCityNewsListFragment.newInstance("manchester-city-news"));
        } else {
            return super.onOptionsItemSelected(item);
        }
        // Set at once, before any data arrives, so the title changes even when the read fails or
        // the device is offline.
        setTitle(item.getTitle());
        return true;
    }

    private void showMatches() {
        // A failed read or parse gives null, and showList(null) clears the list instead of leaving
        // the previous screen's rows.
        ApiClient.<MatchToday[]>get(this, "matches.json", MatchToday[].class, matches ->
                showList(matches == null ? null : new MatchTodayAdapter(Arrays.asList(matches), this)));
    }

    /** The leagues list; a tap opens the league's standings, or its top scorers. */
    private void showLeagues(boolean scorers) {
        // Both league menu items read the same leagues.json; only the adapter differs, and with it
        // the screen a tapped row opens.
        ApiClient.<League[]>get(this, "leagues.json", League[].class, leagues -> {
            if (leagues == null) {
                showList(null);
            } else if (scorers) {
                showList(new SoccerListLeaguesAdapter(Arrays.asList(leagues), this));
            } else {
                showList(new ListLeaguesAdapter(Arrays.asList(leagues), this));
            }
        });
    }

    /** Shows the list in place of a club's news; a null adapter leaves it empty. */
    private void showList(RecyclerView.Adapter<?> adapter) {
        // Removing the news fragment first means that going back to a list leaves no news from the
        // previous choice in the container.
        Fragment news = getSupportFragmentManager().findFragmentById(R.id.container);
        if (news != null) {
            getSupportFragmentManager().beginTransaction().remove(news).commit();
        }
        list.setVisibility(View.VISIBLE);
        list.setAdapter(adapter);
    }

    private void showNews(Fragment fragment) {
        // replace swaps out any news fragment already in the container, so moving from one club to
        // another keeps only the last.
        list.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}

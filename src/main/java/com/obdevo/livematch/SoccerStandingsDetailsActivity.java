/*
 * Reuses StandingDetailsActivity's screen, title and extras, and overrides only show() to read
 * scorers/{dep_id}.json as Player[] into a PlayerAdapter. A failed read sets no adapter, so the
 * list stays empty.
 */
package com.obdevo.livematch;

import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.adapter.PlayerAdapter;
import com.obdevo.livematch.model.Player;
import com.obdevo.livematch.utils.ApiClient;

import java.util.Arrays;

/**
 * The top scorers of the league named by the "dep_id" and "dep_name" extras.
 */
public class SoccerStandingsDetailsActivity extends StandingDetailsActivity {

    @Override
    protected void show(RecyclerView list, CharSequence depId) {
        ApiClient.<Player[]>get(this, "scorers/" + depId + ".json", Player[].class, players -> {
            if (players != null) {
                list.setAdapter(new PlayerAdapter(Arrays.asList(players), this));
            }
        });
    }
}

/*
 * Sets up the list screen, titles it with dep_name and passes dep_id to show(). Subclasses
 * override show() to load other data into the same list. The base show() reads
 * standings/{dep_id}.json as TeamStanding[] into a StandingAdapter.
 */
package com.obdevo.livematch;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.adapter.StandingAdapter;
import com.obdevo.livematch.model.TeamStanding;
import com.obdevo.livematch.utils.ApiClient;

import java.util.Arrays;

/**
 * The table of the league named by the "dep_id" and "dep_name" extras.
 */
public class StandingDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The leagues adapters put both extras as CharSequence.
        setTitle(getIntent().getCharSequenceExtra("dep_name"));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        show(list, getIntent().getCharSequenceExtra("dep_id"));
    }

    /**
     * A null result, from a failed read, sets no adapter, so the list stays empty. Offline,
     * ApiClient makes no call back at all. With dep_id "9" the path is standings/9.json.
     */
    protected void show(RecyclerView list, CharSequence depId) {
        ApiClient.<TeamStanding[]>get(this, "standings/" + depId + ".json", TeamStanding[].class, teams -> {
            if (teams != null) {
                list.setAdapter(new StandingAdapter(Arrays.asList(teams), this));
            }
        });
    }
}

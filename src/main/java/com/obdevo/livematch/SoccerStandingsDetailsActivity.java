package com.obdevo.livematch;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdevo.livematch.adapter.PlayerAdapter;
import com.obdevo.livematch.model.Player;
import com.obdevo.livematch.utils.ApiClient;

import java.util.Arrays;

/**
 * The top scorers of the league named by the "dep_id" and "dep_name" extras.
 */
public class SoccerStandingsDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // SoccerListLeaguesAdapter puts both extras as CharSequence.
        setTitle(getIntent().getCharSequenceExtra("dep_name"));
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        String path = "scorers/" + getIntent().getCharSequenceExtra("dep_id") + ".json";
        ApiClient.<Player[]>get(this, path, Player[].class, players -> {
            if (players != null) {
                list.setAdapter(new PlayerAdapter(Arrays.asList(players), this));
            }
        });
    }
}

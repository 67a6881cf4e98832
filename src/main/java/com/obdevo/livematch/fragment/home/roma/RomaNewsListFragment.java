/*
 * Displays one category's news in a RecyclerView with pull-to-refresh, fetching it through an
 * activity-scoped RomaViewModel. onCreateView reads the category argument, wires up the views and
 * requests data at once, and each swipe requests it again. getPopularNews checks connectivity
 * first, then observes the ViewModel's LiveData. On each emitted list it stops the spinner and
 * builds a new adapter through prepareRecyclerView. The views must be found before getPopularNews
 * runs, because it touches swipeRefresh immediately.
 */
package com.obdevo.livematch.fragment.home.roma;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obdevo.livematch.R;
import com.obdevo.livematch.model.News;
import com.obdevo.livematch.utils.ConnectivityHelper;
import com.obdevo.livematch.viewmodel.RomaViewModel;

import java.util.List;

public class RomaNewsListFragment extends Fragment {

    SwipeRefreshLayout swipeRefresh;
    RecyclerView mRecyclerView;
    RomaNewsAdapter mNewsAdapter;
    private RomaViewModel mainViewModel;
    /**
     * Default category, replaced by the "category" argument when one is supplied.
     */
    private String category = "roma-news";

    public RomaNewsListFragment() {
    }

    /**
     * Keeps the category in the arguments Bundle so it survives when the fragment is re-created,
     * which a constructor argument would not.
     */
    public static RomaNewsListFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        RomaNewsListFragment fragment = new RomaNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            // If the bundle exists but lacks a "category" key, getString returns null and
            // overwrites the default.
            category = bundle.getString("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.roma_newslist_fragment, container, false);
        // Read before getPopularNews below, so the first fetch already uses the passed category.
        readBundle(getArguments());

        swipeRefresh = rootView.findViewById(R.id.roma_swiperefresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // Get a reference to the RecyclerView
        mRecyclerView = rootView.findViewById(R.id.roma_RecyclerView);

        // Scoped to the activity, so fragments hosted in the same activity share one RomaViewModel
        // instance.
        mainViewModel = ViewModelProviders.of(getActivity()).get(RomaViewModel.class);

        getPopularNews(category);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getPopularNews(category);
            }
        });

        return rootView;
    }

    public void getPopularNews(String category) {

        if (ConnectivityHelper.isConnectedToNetwork(getActivity())){
            // The spinner stays on until the observer receives a list.
            swipeRefresh.setRefreshing(true);
            // The fragment is the lifecycle owner, so updates stop reaching it once it is
            // destroyed.
            mainViewModel.getAllNews(category).observe(this, new Observer<List<News>>() {
                @Override
                public void onChanged(@Nullable List<News> news) {
                    swipeRefresh.setRefreshing(false);
                    prepareRecyclerView(news);
                }
            });
        }
        else {
            // When offline, the spinner is stopped, which also ends a swipe that was in progress,
            // and a Toast is shown; no data is requested.
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), "لا يوجد اتصال بالإنترنت", Toast.LENGTH_LONG).show();
        }
    }


    private void prepareRecyclerView(List<News> list) {
        // A fresh adapter is built for every emitted list instead of updating the previous one.
        mNewsAdapter = new RomaNewsAdapter(list);
        // Portrait shows a single column; any other orientation uses a grid of 4 columns.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mNewsAdapter);
        mNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}

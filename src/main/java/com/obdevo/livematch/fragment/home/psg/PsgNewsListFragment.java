/*
 * Loads news for one category through an activity-scoped PsgViewModel and shows it in a
 * RecyclerView inside a swipe-to-refresh layout. It also loads an interstitial ad when the view is
 * created. onCreateView reads the category, wires up the views, requests news once and hooks
 * pull-to-refresh to the same request. getPopularNews checks the network first, then observes the
 * ViewModel's LiveData, and every emission rebuilds the adapter and layout through
 * prepareRecyclerView.
 */
package com.obdevo.livematch.fragment.home.psg;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obdevo.livematch.R;
import com.obdevo.livematch.model.News;
import com.obdevo.livematch.utils.ConnectivityHelper;
import com.obdevo.livematch.viewmodel.PsgViewModel;

import java.util.List;

public class PsgNewsListFragment extends Fragment {

    PsgNewsAdapter mNewsAdapter;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefresh;
    private InterstitialAd mInterstitialAd;
    /**
     * This default is kept only when the fragment has no arguments bundle at all.
     */
    private String category = "paris-saint-germain-news";

    //lets make a method that returns instance of this class
    public static PsgNewsListFragment newInstance(String category) {

        // Storing the category in the arguments lets it survive system recreation of the fragment;
        // readBundle reads it back in onCreateView.
        Bundle args = new Bundle();
        args.putString("category", category);
        PsgNewsListFragment fragment = new PsgNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, which would replace the default,
            // but newInstance always sets this key.
            category = bundle.getString("category");
        }

    }


    private PsgViewModel mainViewModel;
    private AdView mAdView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.psg_newslist_fragment, container, false);


        readBundle(getArguments());

        // The swipe layout has to be found before getPopularNews runs, because both of its
        // branches toggle the spinner.
        swipeRefresh = view.findViewById(R.id.psg_swiperefresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mRecyclerView = view.findViewById(R.id.psg_RecyclerView);


        // The ViewModel is scoped to the activity, so fragments in the same activity share one
        // PsgViewModel instance.
        mainViewModel = ViewModelProviders.of(getActivity()).get(PsgViewModel.class);

        // This is the initial load, and the refresh listener below repeats it with the same
        // category.
        getPopularNews(category);


        swipeRefresh.setOnRefreshListener(() ->  getPopularNews(category));

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading, and closing it triggers nothing further.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {

            }
        });


        return view;

    }

    public void getPopularNews(String category) {

        if (!ConnectivityHelper.isConnectedToNetwork(getActivity())) {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), "لا يوجد اتصال بالإنترنت", Toast.LENGTH_LONG).show();
        } else {
            swipeRefresh.setRefreshing(true);
            // Each call adds an observer tied to this fragment's lifecycle. Every list it delivers
            // stops the spinner and rebuilds the list view.
            mainViewModel.getAllNews(category).observe(this, new Observer<List<News>>() {
                @Override
                public void onChanged(List<News> newsList) {
                    swipeRefresh.setRefreshing(false);
                    prepareRecyclerView(newsList);
                }
            });
        }

    }


    private void prepareRecyclerView(List<News> newsList) {


        mNewsAdapter = new PsgNewsAdapter(newsList);

        // Portrait gives a single-column list. Any other orientation gives a four-column grid, so
        // for example 12 items fill 3 rows.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        }

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mNewsAdapter);
        mNewsAdapter.notifyDataSetChanged();

    }


    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


}

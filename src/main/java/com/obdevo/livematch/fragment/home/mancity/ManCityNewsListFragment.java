/*
 * Loads Manchester City news for one category through the activity-scoped ManCityViewModel and
 * shows it in a RecyclerView inside a SwipeRefreshLayout. onCreateView inflates the layout, reads
 * the category argument, binds the views, gets the view model and requests news straight away, and
 * each swipe requests it again. getPopularNews checks connectivity before observing the view
 * model's LiveData. Each emitted list goes to prepareRecyclerView, which builds a fresh
 * ManCityNewsAdapter and picks a list or grid layout from the current orientation.
 */
package com.obdevo.livematch.fragment.home.mancity;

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

import com.google.android.gms.ads.AdView;
import com.obdevo.livematch.R;
import com.obdevo.livematch.model.News;
import com.obdevo.livematch.utils.ConnectivityHelper;
import com.obdevo.livematch.viewmodel.ManCityViewModel;

import java.util.List;

public class ManCityNewsListFragment extends Fragment {

    private AdView mAdView;

    /**
     * Default used when the fragment has no arguments; newInstance replaces it through the
     * "category" argument.
     */
    private String category = "manchester-city-news";

    ManCityNewsAdapter mNewsAdapter;
    SwipeRefreshLayout swipeRefresh;
    RecyclerView mRecyclerView;
    private ManCityViewModel mainViewModel;


    /**
     * Fragments need a public no-argument constructor so the system can recreate them; data is
     * passed in through newInstance instead.
     */
    public ManCityNewsListFragment() {
    }

    /**
     * The category goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, unlike a constructor parameter.
     */
    public static ManCityNewsListFragment newInstance(String category) {
        Bundle args = new Bundle();
        args.putString("category", category);

        ManCityNewsListFragment fragment = new ManCityNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readBundle(Bundle bundle) {
        if (bundle != null) {
            // getString returns null when the Bundle lacks the key, and that null would replace
            // the default.
            category = bundle.getString("category");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mancity_newslist_fragment, container, false);

        // Read before the first getPopularNews call below, so the first request uses the category
        // that was passed in.
        readBundle(getArguments());

        swipeRefresh = view.findViewById(R.id.mancity_swiperefresh);
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        mRecyclerView = view.findViewById(R.id.mancity_RecyclerView);


        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with any other fragment of that activity that asks for the same class.
        mainViewModel = ViewModelProviders.of(getActivity()).get(ManCityViewModel.class);
        getPopularNews(category);

        swipeRefresh.setOnRefreshListener(() -> getPopularNews(category));

        return view;
    }


    public void getPopularNews(String category) {
        // Without a connection no request is made. The spinner is switched off because a swipe
        // gesture has already started it, and a long toast is shown.
        if (ConnectivityHelper.isConnectedToNetwork(getActivity())) {
            swipeRefresh.setRefreshing(true);
            // The fragment is the lifecycle owner, so onChanged runs only while the fragment is at
            // least started, and observation ends when the fragment is destroyed.
            mainViewModel.getAllNews(category).observe(this, new Observer<List<News>>() {
                @Override
                public void onChanged(List<News> newsList) {
                    swipeRefresh.setRefreshing(false);
                    prepareRecyclerView(newsList);
                }
            });
        } else {
            swipeRefresh.setRefreshing(false);
            Toast.makeText(getActivity(), "لا يوجد اتصال بالإنترنت", Toast.LENGTH_LONG).show();
        }
    }


    private void prepareRecyclerView(List<News> newsList) {
        mNewsAdapter = new ManCityNewsAdapter(newsList);
        // Portrait shows one item per row, and any other orientation shows a grid of 4 columns.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Every emission sets a new adapter and a new layout manager rather than updating the old
        // ones.
        mRecyclerView.setAdapter(mNewsAdapter);
        mNewsAdapter.notifyDataSetChanged();
    }


    /**
     * All view setup happens in onCreateView; this override only calls the superclass.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}

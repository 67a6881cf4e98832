/*
 * Wraps ApiClient for the news screens. Each getAllNews call starts a read and returns a new
 * LiveData that receives the NewsWrapper's list on the main thread.
 */
package com.obdevo.livematch.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obdevo.livematch.model.News;
import com.obdevo.livematch.model.NewsWrapper;
import com.obdevo.livematch.utils.ApiClient;

import java.util.List;

/**
 * The news of the club fragments. Each club has its own thin subclass, so that ViewModelProviders
 * keeps one instance per club.
 */
public abstract class NewsViewModel extends AndroidViewModel {

    public NewsViewModel(Application application) {
        super(application);
    }

    /**
     * A new LiveData that gets the list read from news/{category}.json, or null when the read
     * fails.
     */
    public LiveData<List<News>> getAllNews(String category) {
        // A new LiveData per call caches nothing: calling again reads again, observers of an older
        // LiveData see no later result, and offline it never gets a value.
        MutableLiveData<List<News>> news = new MutableLiveData<>();
        ApiClient.<NewsWrapper>get(getApplication(), "news/" + category + ".json", NewsWrapper.class,
                wrapper -> news.setValue(wrapper == null ? null : wrapper.getNews()));
        return news;
    }
}

package com.obdevo.livematch.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsWrapper {

    /**
     * Gson fills this from the JSON key "result". If the key is absent, the list stays null.
     */
    @SerializedName("result")
    private List<News> mData;

    /**
     * Getter method to get the list of news
     *
     * @return the list of news
     */
    public List<News> getNews() {
        return this.mData;
    }

    /**
     * Setter method to set the list of news
     *
     * @param mData list of news
     */
    public void setBlog(List<News> mData) {
        this.mData = mData;
    }
}

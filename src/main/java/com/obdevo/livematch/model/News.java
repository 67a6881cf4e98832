/*
 * Gson fills the private fields from the JSON keys named in @SerializedName, so the "title" key
 * lands in mText. Changing a key string breaks parsing, and a key missing from the JSON leaves its
 * getter returning null.
 */
package com.obdevo.livematch.model;

import com.google.gson.annotations.SerializedName;

/**
 * One news item of NewsWrapper's "result" list: the article's link, picture, title and time.
 */
public class News {

    @SerializedName("href")
    private String mHref;

    @SerializedName("image")
    private String mImage;

    @SerializedName("title")
    private String mText;

    @SerializedName("time")
    private String mTime;

    public String getmHref() {
        return mHref;
    }

    public String getmImage() {
        return mImage;
    }

    public String getmText() {
        return mText;
    }

    public String getmTime() {
        return mTime;
    }
}

/*
 * Each get call checks connectivity on the calling thread, then starts a new thread that opens the
 * connection, parses the body with Gson and posts the result to a main-looper Handler. The
 * callback therefore runs on the main thread and may touch views. Online it runs once, with null
 * after any exception; offline it never runs.
 */
package com.obdevo.livematch.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.obdevo.livematch.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the JSON at api_url + a path off the main thread and hands it, parsed as the given type,
 * to the callback on the main thread: null when the read or the parse fails. Offline it makes no
 * request and shows the no-connection toast instead.
 */
public class ApiClient {

    private static final String TAG = "ApiClient";

    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> void get(Context context, String path, Type type, Callback<T> callback) {
        // Offline no thread starts and no callback follows, so a caller waiting for a result, such
        // as a LiveData, gets no value.
        if (!ConnectivityHelper.isConnectedToNetwork(context)) {
            Toast.makeText(context, R.string.no_connection, Toast.LENGTH_LONG).show();
            return;
        }
        String url = context.getString(R.string.api_url) + path;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T result = read(url, type);
            main.post(() -> callback.onResult(result));
        }).start();
    }

    private static <T> T read(String url, Type type) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // An HTTP error status makes getInputStream throw, so a 404 ends in the catch and
            // yields null.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, type);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.w(TAG, "GET " + url + " failed", e);
            return null;
        }
    }
}

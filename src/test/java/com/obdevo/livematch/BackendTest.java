/*
 * Base of the backend tests. Before each test it starts an HTTP server on localhost:8080 inside
 * the test process. The server answers GET paths from the served map first and from files under
 * stubs/data otherwise, and records each path in requests. It is stopped after each test. Helpers
 * switch the device offline, fetch a laid-out row and its texts, and poll the main looper until a
 * condition holds.
 */
package com.obdevo.livematch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Serves the backend on api_url's port from inside the test: stubs/data as the stand-in does,
 * with bodies a test puts in {@link #served} in place of its files (null: no such file).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected final Map<String, String> served = new HashMap<>();
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    protected final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    @Before
    public void startBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/", exchange -> {
            // The path without its leading slash is both the served key and the file path, so
            // /standings/9.json becomes standings/9.json.
            String path = exchange.getRequestURI().getPath().substring(1);
            requests.add(path);
            Path file = Paths.get("stubs/data", path);
            // A served key wins even with a null value, which forces a 404 for a file that does
            // exist.
            byte[] body = served.containsKey(path)
                    ? (served.get(path) == null ? null : served.get(path).getBytes(StandardCharsets.UTF_8))
                    : Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
            // A length of -1 sends no body, as the 404 needs, and 200 sends exactly the body's
            // length.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopBackend() {
        server.stop(0);
    }

    protected static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, ConnectivityHelper reports offline, so ApiClient shows its toast
        // and makes no request.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** The view of the row at the position, once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null until the list has laid out that position, which waitUntil polls for.
        return holder == null ? null : holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, frames included, until the condition holds or 10 s have passed. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling the main looper runs the posted ApiClient callbacks and layout, and the real
            // sleep gives the network threads time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Every request runs on the pool and every listener call is posted through one main-looper
 * Handler. The JSON methods share get, which reads the whole body with fetch and parses it;
 * downloads go through fetchToFile. Both paths open connections with open, which applies resolve
 * and turns every status but 200 into an IOException. Each JSON request ends in onComplete,
 * whether it parsed or failed.
 */
package com.lanbevex.greattafsirs.support.webservice;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import c.a.a.a.g_2;
import c.a.a.a.h_2;

/**
 * The app's web client: HTTP GET in the background, replies and callbacks on the main thread.
 *
 * The system property "greattafsirs.server" (or the environment variable GREATTAFSIRS_SERVER),
 * e.g. "http://127.0.0.1:8080", takes the place of the scheme and host of every URL; unset, URLs
 * go out as the app builds them.
 */
public class WebServiceClient {
    private static final WebServiceClient instance = new WebServiceClient();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Posts from pool threads run on the main thread in the order they were posted.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static WebServiceClient getInstance() {
        return instance;
    }

    /** The URL with its scheme and host replaced by the configured server, if one is set. */
    public static String resolve(String url) {
        // The system property wins; the environment variable is only its default, and an empty
        // value counts as unset.
        String server = System.getProperty("greattafsirs.server", System.getenv("GREATTAFSIRS_SERVER"));
        if (server == null || server.isEmpty()) return url;
        int hostEnd = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (hostEnd < 0 ? "/" : url.substring(hostEnd));
    }

    /** The reply is a JSON array. */
    public void sendRequest(ResponseListener listener, String url, String tag) {
        get(listener, url, tag, true, null);
    }

    /** The reply is a JSON object. */
    public void request(ResponseListener listener, String url, String tag) {
        get(listener, url, tag, false, null);
    }

    /** The reply is a JSON object and carries "ID" = id when it reaches the listener. */
    public void requestWithId(ResponseListener listener, String url, String tag, int id) {
        get(listener, url, tag, false, id);
    }

    public void download(String filePath, String url, g_2<Void> listener) {
        // Posted before the work is queued, so e runs on the main thread ahead of any f, h or b
        // call for this download.
        mainThread.post(listener::e);
        executor.execute(() -> {
            try {
                fetchToFile(filePath, url, listener);
                // h(null) is posted only after fetchToFile returned, which is after the rename; an
                // IOException posts b instead.
                mainThread.post(() -> listener.h(null));
            } catch (IOException e) {
                mainThread.post(() -> listener.b(new h_2(e)));
            }
        });
    }

    /** Downloads a whole sora that replaces old per-ayah files; the same contract as download. */
    public void downloadOldSora(String filePath, String url, g_2<Void> listener) {
        download(filePath, url, listener);
    }

    private void get(ResponseListener listener, String url, String tag, boolean array, Integer id) {
        executor.execute(() -> {
            try {
                String body = new String(fetch(url), StandardCharsets.UTF_8).trim();
                if (array) {
                    JSONArray reply = new JSONArray(body);
                    mainThread.post(() -> {
                        // Both array callbacks get the same parsed instance, then onComplete
                        // follows; the object branch keeps the same order.
                        listener.onSuccess(reply, tag);
                        listener.onJsonArrayResponse(reply, tag);
                        listener.onComplete(tag);
                    });
                } else {
                    JSONObject reply = new JSONObject(body);
                    // An "ID" already in the reply is kept; only requestWithId passes a non-null
                    // id.
                    if (id != null && !reply.has("ID")) reply.put("ID", id);
                    mainThread.post(() -> {
                        listener.onJsonSuccess(reply, tag);
                        listener.onJsonObjectResponse(reply, tag);
                        listener.onComplete(tag);
                    });
                }
            } catch (IOException | JSONException e) {
                // Only a refused connection or an unknown host also calls onNoConnection; a
                // timeout, a non-200 status or bad JSON reach onError and onComplete alone.
                boolean noConnection = e instanceof ConnectException || e instanceof UnknownHostException;
                mainThread.post(() -> {
                    if (noConnection) listener.onNoConnection(tag);
                    listener.onError(new h_2(e), tag);
                    listener.onComplete(tag);
                });
            }
        });
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        // Set before getResponseCode, which is where the connection is made, so both timeouts
        // apply to it.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            int code = connection.getResponseCode();
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection;
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = open(url);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private void fetchToFile(String filePath, String url, g_2<Void> listener) throws IOException {
        HttpURLConnection connection = open(url);
        File file = new File(filePath);
        // Bytes go to filePath plus ".part" and replace the target only after the whole stream was
        // written.
        File partial = new File(filePath + ".part");
        file.getParentFile().mkdirs();
        // Content length is -1 when the server sends none; f then receives the running count as
        // both arguments.
        long total = connection.getContentLengthLong();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            long current = 0;
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
                current += read;
                long done = current;
                // One post per read, up to 8192 bytes each; done is the effectively final copy the
                // lambda needs.
                mainThread.post(() -> listener.f(total > 0 ? total : done, done));
            }
        } finally {
            connection.disconnect();
        }
        // renameTo signals failure by returning false; the IOException makes download post b.
        if (!partial.renameTo(file)) throw new IOException("Cannot write " + filePath);
    }
}

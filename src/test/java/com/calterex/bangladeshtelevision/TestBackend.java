package com.calterex.bangladeshtelevision;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import com.facebook.internal.FacebookInitProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

/**
 * The backend stand-in for the tests, started once, and the device's network set to Wi-Fi.
 */
public final class TestBackend {
    private static BackendServer backend;

    private TestBackend() {
    }

    public static synchronized void start(Application app) {
        if (backend == null) {
            try {
                backend = BackendServer.start(0, Paths.get("stubs/backend/data.json"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("btv.base.url", backend.baseUrl());
        network(app, NetworkCapabilities.TRANSPORT_WIFI);
        facebookSdk(app);
    }

    /** Starts the Facebook SDK: Android creates the manifest's providers as the process starts; Robolectric on first use. */
    public static void facebookSdk(Application app) {
        Robolectric.setupContentProvider(FacebookInitProvider.class, app.getPackageName() + ".FacebookInitProvider");
    }

    public static void network(Application app, int transport) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(transport);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Calls the stand-in as another device would: a POST of the JSON body, or a GET when there is none. */
    public static JSONObject call(String path, String json) throws IOException {
        Request.Builder request = new Request.Builder().url(System.getProperty("btv.base.url") + path);
        if (json != null) {
            request.post(RequestBody.create(json, MediaType.get("application/json")));
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Runs the main thread while answers from the backend come in, the clock going as it waits. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(15, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

package com.calterex.bangladeshtelevision;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import backend.BackendServer;

import com.facebook.internal.FacebookInitProvider;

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
        // Android creates the manifest's providers as the process starts; Robolectric on first use.
        Robolectric.setupContentProvider(FacebookInitProvider.class, app.getPackageName() + ".FacebookInitProvider");
    }

    public static void network(Application app, int transport) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(transport);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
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

/*
 * Stops a request before it is sent, with an IOException carrying the localized
 * internet_connection message, when there is no active network or it uses none of the checked
 * transports. Otherwise the request passes on unchanged. Only the application context is kept, so
 * the interceptor holds on to no activity.
 */
package com.calterex.bangladeshtelevision.data.remote.middleware;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.utilities.middleware.ConnectivityInterceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptorImpl implements ConnectivityInterceptor {

    private final Context appContext;

    public ConnectivityInterceptorImpl(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Context context = this.appContext;
        NetworkCapabilities networkCapabilities = null;
        boolean isConnected = false;

        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
        // With no connectivity service or no active network, the capabilities stay null and the
        // request is rejected below.
        if (connectivityManager != null) {
            networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        }

        // Connected over Wi-Fi, cellular or Ethernet
        if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(3))) {
            isConnected = true;
        }
        if (!isConnected) {
            String string = this.appContext.getString(R.string.internet_connection);
            // Thrown as an IOException so OkHttp passes it to the caller as a failed call, and the
            // request never reaches the server.
            throw new IOException(string);
        }

        return chain.proceed(chain.request());
    }

}

/*
 * Adds a fixed set of headers to each outgoing OkHttp request before passing it down the chain.
 * The headers are JSON content type and accept, a user agent, the device type given at
 * construction, and a token read from the user factory. intercept builds a copy through request(),
 * so the incoming request stays as it was and the token is looked up again for every request.
 */
package com.calterex.bangladeshtelevision.data.remote.middleware;

import android.content.Context;
import android.os.Build;

import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.middleware.AuthInterceptor;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public final class AuthInterceptorImpl implements AuthInterceptor {

    private static final String TAG = "AuthInterceptorImpl";

    public static final Companion Companion = new Companion();
    private final Context context;
    private final UserFactory userFactory;
    private final int deviceType;

    public AuthInterceptorImpl(Context context, UserFactory userFactory, int deviceType) {
        this.context = context;
        this.userFactory = userFactory;
        this.deviceType = deviceType;
    }

    private static final String CONTENT_TYPE = "Content-Type";
    private static final String USER_AGENT = "User-Agent";
    private static final String WEB_SERVER_ID = "web-server-id";
    private static final String DEVICE_TYPE = "device_type";
    private static final String ACCEPT = "Accept";

    /**
     * Uses addHeader, which appends rather than replaces, so a header already on the incoming
     * request ends up with two values.
     */
    private final Request request(Request request) {
        return request.newBuilder()
                .addHeader(CONTENT_TYPE, "application/json")
                .addHeader(ACCEPT, "application/json")
                .addHeader(USER_AGENT, getUserAgent())
                .addHeader(DEVICE_TYPE, String.valueOf(this.deviceType))
                .addHeader(WEB_SERVER_ID, userFactory.getToken())
                .build();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request withHeaders = request(request);
        return chain.proceed(withHeaders);
    }

    private final String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    private final String getUserAgent()
    {
        // Example: label MyApp, package com.example.app, SDK 33 and device Maker Phone give
        // MyApp/1.2.4 (com.example.app; build:25 Android SDK 33) 4.10.0 Maker Phone, since the
        // version-like parts are fixed literals.
        return getAppName(context) + "/1.2.4 (" + context.getPackageName() + "; build:25 Android SDK " + Build.VERSION.SDK_INT + ") 4.10.0 " + getDeviceName();
    }

    private final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The prefix check is case-sensitive. Model Maker X1 with manufacturer Maker gives Maker
        // X1 from the model alone, while model X1 gives Maker X1 built from both. capitalize
        // upper-cases only the first character.
        if (StringsKt.startsWith(model, manufacturer, false)) {
            return StringsKt.capitalize(model);
        }
        return StringsKt.capitalize(manufacturer) + ' ' + model;
    }

    public static final class Companion {
        private Companion() {
        }

    }
}

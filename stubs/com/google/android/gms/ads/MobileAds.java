// Stand-in for Google Mobile Ads (not served at a usable version): lets the app's ad code run.
// No ad is ever fetched: every load fails with "no fill", unless a test's own call to
// setFillForTesting(true) makes loads deliver a placeholder ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static boolean fill;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    /** Only a test calls this. */
    public static void setFillForTesting(boolean fillLoads) {
        fill = fillLoads;
    }

    /** Answers a load on the main thread, as the real SDK does: a placeholder ad, or "no fill". */
    public static <T> void deliver(AdLoadCallback<T> callback, T placeholder) {
        boolean filled = fill;
        post(() -> {
            if (filled) {
                callback.onAdLoaded(placeholder);
            } else {
                callback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}

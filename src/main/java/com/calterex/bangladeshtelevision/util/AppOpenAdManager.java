/*
 * Loads and shows one app open ad at a time, sharing four fields: the held ad, its load time, and
 * a loading flag and a showing flag. loadAd sends a request only when none is in flight and no
 * fresh ad is held, and its callback stores the ad and stamps the time. showAdIfAvailable shows
 * the held ad, or, when none is fresh, calls the listener at once and starts a load. When a shown
 * ad is dismissed or fails to show, it is dropped, the showing flag is reset, the listener runs
 * and the next ad is loaded.
 */
package com.calterex.bangladeshtelevision.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager {
   public static final AppOpenAdManager.Companion Companion = new AppOpenAdManager.Companion(null);
   private static final String TAG = "AppOpenAdManager";
   /**
    * Single use: set by a successful load and reset to null after dismissal or a failed show.
    */
   private AppOpenAd appOpenAd;
   /**
    * Set before the request is sent and cleared in either load callback, so overlapping loadAd
    * calls send only one request.
    */
   private boolean isLoadingAd;
   private boolean isShowingAd;
   /**
    * Epoch milliseconds of the last successful load; its initial 0 is never used on its own
    * because availability also needs a held ad.
    */
   private long loadTime;

   private final boolean isAdAvailable() {
      boolean available;
      // An ad four hours old or older counts as missing, so loadAd replaces it.
      if (this.appOpenAd != null && this.wasLoadTimeLessThanNHoursAgo(4L)) {
         available = true;
      } else {
         available = false;
      }

      return available;
   }

   private final boolean wasLoadTimeLessThanNHoursAgo(long hours) {
      // The limit is hours times 3,600,000 ms; for 4 hours that is 14,400,000 ms, so an ad loaded
      // 14,399,999 ms ago is still fresh and one loaded 14,400,000 ms ago is not.
      return (new Date()).getTime() - this.loadTime < hours * 3600000L;
   }

   public final boolean isShowingAd() {
      return this.isShowingAd;
   }

   public final void loadAd(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      if (!this.isLoadingAd && !this.isAdAvailable()) {
         this.isLoadingAd = true;
         AdRequest request = (new AdRequest.Builder()).build();
         Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
         // 1 = portrait orientation
         AppOpenAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
               Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
               // A failure only clears the flag; the next attempt waits for a later loadAd or
               // showAdIfAvailable call.
               AppOpenAdManager.this.isLoadingAd = false;
               String tag = AppOpenAdManager.TAG;
               StringBuilder message = new StringBuilder("onAdFailedToLoad: ");
               message.append(loadAdError.getMessage());
               Log.d(tag, message.toString());
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
               Intrinsics.checkNotNullParameter(ad, "ad");
               AppOpenAdManager.this.appOpenAd = ad;
               AppOpenAdManager.this.isLoadingAd = false;
               AppOpenAdManager.this.loadTime = (new Date()).getTime();
               Log.d(AppOpenAdManager.TAG, "onAdLoaded.");
            }
         });
      }

   }

   public final void setShowingAd(boolean isShowingAd) {
      this.isShowingAd = isShowingAd;
   }

   public final void showAdIfAvailable(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.showAdIfAvailable(activity, new OnShowAdCompleteListener() {
         @Override
         public void onShowAdComplete() {
         }
      });
   }

   public final void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");
      // Returns without calling the listener while an ad is on screen.
      if (this.isShowingAd) {
         Log.d(TAG, "The app open ad is already showing.");
      } else if (!this.isAdAvailable()) {
         Log.d(TAG, "The app open ad is not ready yet.");
         // The listener runs before the load starts, so the caller never waits for an ad.
         onShowAdCompleteListener.onShowAdComplete();
         this.loadAd(activity);
      } else {
         Log.d(TAG, "Will show ad.");
         AppOpenAd currentAd = this.appOpenAd;
         Intrinsics.checkNotNull(currentAd);
         currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
               AppOpenAdManager.this.appOpenAd = null;
               AppOpenAdManager.this.setShowingAd(false);
               Log.d(AppOpenAdManager.TAG, "onAdDismissedFullScreenContent.");
               onShowAdCompleteListener.onShowAdComplete();
               AppOpenAdManager.this.loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
               Intrinsics.checkNotNullParameter(adError, "adError");
               AppOpenAdManager.this.appOpenAd = null;
               AppOpenAdManager.this.setShowingAd(false);
               String tag = AppOpenAdManager.TAG;
               StringBuilder message = new StringBuilder("onAdFailedToShowFullScreenContent: ");
               message.append(adError.getMessage());
               Log.d(tag, message.toString());
               onShowAdCompleteListener.onShowAdComplete();
               AppOpenAdManager.this.loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
               Log.d(AppOpenAdManager.TAG, "onAdShowedFullScreenContent.");
            }
         });
         // Set before show so that a call made during display takes the already-showing branch.
         this.isShowingAd = true;
         AppOpenAd adToShow = this.appOpenAd;
         Intrinsics.checkNotNull(adToShow);
         adToShow.show(activity);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

// Stand-in for Google Mobile Ads (see MobileAds).
package com.google.android.gms.ads;

public abstract class AdListener extends AdLoadCallback<Object> {
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoaded(Object ad) {
        onAdLoaded();
    }
}

/*
 * Receives the result of an interstitial load for the drama screen: a loaded ad is stored on the
 * fragment and shown on its activity, and a failure only logs the error message.
 */
package drama;

import android.util.Log;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.drama.DramaFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the interstitial the drama screen asked for and shows it; a failed load is only logged.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final DramaFragment fragment;

    public InterstitialLoadCallback(DramaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The ad is stored before the attachment check, so the fragment keeps it even when showing
        // is skipped.
        fragment.interstitialAd = ad;
        // requireActivity throws on a detached fragment, so the ad is shown only while the
        // fragment is added.
        if (fragment.isAdded()) {
            ad.show(fragment.requireActivity());
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("DramaFragment", "onAdFailedToLoad: " + loadAdError.getMessage());
    }
}

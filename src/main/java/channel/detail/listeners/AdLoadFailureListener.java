/*
 * When an ad fails to load, logs the error code and message, then starts the channel's playback on
 * the fragment so a failed ad does not leave the screen waiting.
 */
package channel.detail.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadFailureListener extends AdListener {
    public final ChannelDetailFragment fragment;

    public AdLoadFailureListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");

        StringBuilder errorMessageBuilder = new StringBuilder();
        errorMessageBuilder.append("onAdFailedToLoad: ");
        errorMessageBuilder.append("code: ");
        errorMessageBuilder.append(loadAdError.getCode());
        errorMessageBuilder.append(", message: ");
        errorMessageBuilder.append(loadAdError.getMessage());
        errorMessageBuilder.append("\"");

        // Written at error level under the tag BaseActivity.
        Log.e("BaseActivity", errorMessageBuilder.toString());

        ChannelDetailFragment fragment = this.fragment;
        // Playback starts here, on the failure path, instead of after an ad ends.
        fragment.startPlayback();
    }

}

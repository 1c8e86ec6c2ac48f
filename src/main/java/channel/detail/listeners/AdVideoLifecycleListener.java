/*
 * Watches the ad video. When it starts, shows the remaining-time label and runs an
 * AdCountdownTimer over the ad's duration. When it ends, starts the channel's playback through the
 * fragment. The binding and media content are fixed at construction, so one instance serves one
 * ad.
 */
package channel.detail.listeners;

import app.ui.support.Views;

import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import java.util.Objects;

import databinding.UnifiedAdBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AdVideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    public final ChannelDetailFragment fragment;

    public final UnifiedAdBinding binding;

    public final MediaContent content;

    public AdVideoLifecycleListener(ChannelDetailFragment fragment, UnifiedAdBinding binding, MediaContent content) {
        this.fragment = fragment;
        this.binding = binding;
        this.content = content;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        Log.e("ChannelDetail", "onVideoEnd: ");
        ChannelDetailFragment fragment = this.fragment;
        fragment.startPlayback();
    }

    @Override
    public final void onVideoStart() {
        super.onVideoStart();
        ChannelDetailFragment fragment = this.fragment;

        TextView timeRemaining = this.binding.tvTimeRemaining;

        Intrinsics.checkNotNullExpressionValue(timeRemaining, "unifiedAdBinding.tvTimeRemaining");

        // getDuration gives seconds as a float, and the cast drops the fraction: 14.7 s becomes
        // 14, so the timer runs for 14,000 ms.
        long duration = (long) this.content.getDuration();
        Objects.requireNonNull(fragment);

        // The label is made visible before the timer starts, and the timer's onFinish hides it
        // again.
        Views.show(timeRemaining);

        new AdCountdownTimer(timeRemaining, duration * 1000L).start();
        // Logs the raw float duration, not the truncated value.
        Log.e("ChannelDetail", "onVideoStart: " + this.content.getDuration());
    }

}

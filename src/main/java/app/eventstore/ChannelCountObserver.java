/*
 * Reacts to count updates for a channel detail screen, and also acts as an OkHttp event listener
 * factory and an ExoPlayer listener event. The single target field is cast to a different type in
 * each role: a ChannelDetailFragment in onChanged, an EventListener in create and a PlaybackState
 * in invoke. Each instance must therefore be built with the target its caller expects, or the cast
 * throws ClassCastException. onChanged switches between the player view and the max-user image
 * depending on whether the total count reaches a threshold.
 */
package app.eventstore;

import app.ui.support.Views;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.ChannelDetailBinding;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.imageview.ShapeableImageView;
import com.calterex.bangladeshtelevision.domain.model.Count;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import app.player.PlaybackState;

import app.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class ChannelCountObserver implements ListenerSet.Event, CacheWriter.ProgressListener, Observer, EventListener.Factory
{
    public final Object target;

    @Override
    public final void onChanged(final Object o) {
        final ChannelDetailFragment fragment = (ChannelDetailFragment)this.target;
        final Count count = (Count)o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A null count is ignored, and the views stay as they are.
        if (count != null) {
            final ChannelDetailBinding binding = (ChannelDetailBinding) fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.tvTotalCount.setText(String.valueOf(count.getTotalCount()));
            View shown;
            // A count of 25200 or more takes this branch, and 25199 takes the else branch.
            if (count.getTotalCount() >= 25200L) {
                // Below the threshold nothing is stopped, so only this branch ends playback before
                // it swaps the player view for the image.
                fragment.getResolver().stop();
                final Player player = fragment.player;
                if (player != null) {
                    player.release();
                }
                // Both fields are nulled, so a later count over the threshold finds no player and
                // skips the release.
                fragment.player = null;
                fragment.mediaSource = null;
                final StyledPlayerView playerView = binding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                Views.hide(playerView);
                final ShapeableImageView maxUserImage = binding.ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(maxUserImage, "binding.ivMaxUser");
                ImageLoader.loadImage(maxUserImage, count.getMaxUserImage());
                shown = binding.ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(shown, "binding.ivMaxUser");
            }
            else {
                final ShapeableImageView maxUserImage = binding.ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(maxUserImage, "binding.ivMaxUser");
                Views.hide(maxUserImage);
                final StyledPlayerView playerView = binding.playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                // If the player view is already visible, the method returns here and skips the
                // show call below.
                if (Views.isVisible(playerView)) {
                    return;
                }
                shown = binding.playerView;
                Intrinsics.checkNotNullExpressionValue(shown, "binding.playerView");
            }
            // shown is the max-user image in the first branch and the player view in the second.
            Views.show(shown);
        }
    }

    public ChannelCountObserver(final Object target) {
        this.target = target;
    }

    public final Object produce() {
        return null;
    }

    @Override
    public final okhttp3.EventListener create(final Call call) {
        // Returns the same target on every call, so all OkHttp calls this factory sees share one
        // EventListener.
        return (EventListener) this.target;
    }

    public final void invoke(final Object o) {
        // Here target must be a PlaybackState, and its playbackParameters go to each listener the
        // event is invoked on.
        final PlaybackState state = (PlaybackState) this.target;
        final Player.Listener listener = (Player.Listener) o;
        listener.onPlaybackParametersChanged(state.playbackParameters);
    }

    @Override
    public final void onProgress(final long requestLength, final long bytesCached, final long newBytesCached) {
    }
}

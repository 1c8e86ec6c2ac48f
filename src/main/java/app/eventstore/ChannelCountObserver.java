package app.eventstore;

import app.ui.support.Views;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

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

import app.player2.PlaybackState;

import app.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

/**
 * target is a ChannelDetailFragment for onChanged and a SchemaManager for produce. It is an
 * EventListener for create, a PlaybackState for invoke and a ProgressiveDownloader for onProgress.
 */
public final /* synthetic */ class ChannelCountObserver implements ListenerSet.Event, CacheWriter.ProgressListener, Observer, EventListener.Factory
{
    public final /* synthetic */ Object target;

    /**
     * A null Count is ignored. The fragment's binding must be non-null whenever a Count arrives,
     * because each access checks it and throws otherwise.
     */
    @Override
    public final void onChanged(final Object o) {
        final ChannelDetailFragment this$0 = (ChannelDetailFragment)this.target;
        final Count count = (Count)o;
        // Static read kept; the value is not used.
        final int initMarker = ChannelDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (count != null) {
            final ViewBinding binding = this$0.binding;
            Intrinsics.checkNotNull((Object)binding);
            ((ChannelDetailBinding) binding).tvTotalCount.setText((CharSequence) String.valueOf(count.getTotalCount()));
            Object h;
            // The bound is inclusive: at 25200 or more, the timer stops, the player is released,
            // and the max-user image becomes the view used at the end.
            if (count.getTotalCount() >= 25200L) {
                this$0.getResolver().stop();
                final Player p = this$0.player;
                if (p != null) {
                    // Release happens before the reference is cleared, because clearing it first
                    // would leave the player unreleased.
                    p.release();
                }
                // Both fields are nulled, so a later count over the threshold finds p null and
                // skips the release.
                this$0.player = null;
                this$0.mediaSource = null;
                final ViewBinding binding2 = this$0.binding;
                Intrinsics.checkNotNull((Object)binding2);
                final StyledPlayerView playerView = ((ChannelDetailBinding) binding2).playerView;
                Intrinsics.checkNotNullExpressionValue((Object)playerView, "binding.playerView");
                Views.hide(playerView);
                final ViewBinding binding3 = this$0.binding;
                Intrinsics.checkNotNull((Object)binding3);
                final ShapeableImageView maxUserImage = ((ChannelDetailBinding) binding3).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue((Object)maxUserImage, "binding.ivMaxUser");
                ImageLoader.loadImage(maxUserImage, count.getMaxUserImage());
                final ViewBinding binding4 = this$0.binding;
                Intrinsics.checkNotNull((Object)binding4);
                h = ((ChannelDetailBinding) binding4).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue(h, "binding.ivMaxUser");
            }
            else {
                final ViewBinding binding5 = this$0.binding;
                Intrinsics.checkNotNull((Object)binding5);
                final ShapeableImageView maxUserImage2 = ((ChannelDetailBinding) binding5).ivMaxUser;
                Intrinsics.checkNotNullExpressionValue((Object)maxUserImage2, "binding.ivMaxUser");
                Views.hide(maxUserImage2);
                final ViewBinding binding6 = this$0.binding;
                Intrinsics.checkNotNull((Object)binding6);
                final StyledPlayerView playerView2 = ((ChannelDetailBinding) binding6).playerView;
                Intrinsics.checkNotNullExpressionValue((Object)playerView2, "binding.playerView");
                // When this check is true, the method returns early and skips the final call.
                if (Views.isVisible(playerView2)) {
                    return;
                }
                final ViewBinding binding7 = this$0.binding;
                Intrinsics.checkNotNull((Object)binding7);
                h = ((ChannelDetailBinding) binding7).playerView;
                Intrinsics.checkNotNullExpressionValue(h, "binding.playerView");
            }
            // h is the max-user image in the first branch and the player view in the second.
            Views.show((View)h);
        }
    }

    public /* synthetic */ ChannelCountObserver(final Object target) {
        this.target = target;
    }

    public final Object produce() {
        return null;
    }

    @Override
    public final okhttp3.EventListener create(final Call call) {
        return (EventListener) this.target;
    }

    public final void invoke(final Object o) {
        final PlaybackState obj = (PlaybackState) this.target;
        final Player.Listener listener = (Player.Listener)o;
        // Static read kept; the value is not used.
        listener.onPlaybackParametersChanged(obj.playbackParameters);
    }

    @Override
    public final void onProgress(final long n, final long n2, final long n3) {
    }
}

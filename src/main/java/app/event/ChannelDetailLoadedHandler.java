/*
 * Reacts to an emitted ChannelDetail for the channel detail screen. It either opens the
 * country-restriction screen, or fills in the channel name, description and program guide and then
 * replaces the fragment's ExoPlayer with a new one. The only state it owns is the constructor's
 * target; everything else it reads or writes lives on that fragment, its view model and its
 * binding. The player path runs in a fixed order: release the old player, build the new one,
 * attach a listener and the view, set play-when-ready and record the volume. It then either loads
 * a native ad or starts playback.
 */
package app.event;

import android.content.Intent;
import android.view.Display;
import android.view.View;

import app.ui.support.Views;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ChannelDetailBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.data.mapper.ChannelMapperKt;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.domain.model.ChannelDetail;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.restriction.CountryRestrictionActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailViewModel;

import java.util.Objects;

import streams.StreamUrlBuilder;

import callbacks.NativeAdLoadedListener;

import channel.detail.listeners.AdLoadFailureListener;
import channel.detail.listeners.PlayerEventListener;


import kotlin.jvm.internal.Intrinsics;

/**
 * One holder for four callback roles, so target's type depends on the caller:
 * ChannelDetailFragment for onChanged, EventTime for invoke, VideoFrameReleaseHelper for
 * onDefaultDisplayChanged, Intent for onComplete. Every cast is unchecked, so a mismatch throws
 * ClassCastException.
 */
public final class ChannelDetailLoadedHandler implements ListenerSet.Event, OnCompleteListener, Observer {
    /**
     * Only onChanged reads this field, casting it to ChannelDetailFragment; the other three
     * callbacks never touch it.
     */
    public final Object target;

    // Shows the loaded channel, or the restriction screen when the channel is blocked in the user's country.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // A target of the wrong type throws here, before any null check on value. A null target
        // passes this cast and fails on the next check instead.
        ChannelDetailFragment channelDetailFragment = (ChannelDetailFragment) this.target;
        ChannelDetail channelDetail = (ChannelDetail) value;
        // A null target reaches this point and throws here.
        Intrinsics.checkNotNullParameter(channelDetailFragment, "channelDetailFragment");
        // A null detail, or a detail without a channel, ends the call with no UI change and no
        // player created.
        if (channelDetail != null) {
            Channel channel = channelDetail.getChannel();
            if (channel != null) {
                // For a restricted channel the method only starts CountryRestrictionActivity, with
                // the restriction image under the "intent_restricted_image" extra. The UI updates
                // and the player setup that follow are skipped.
                if (ChannelMapperKt.isCountryRestricted(channel, channelDetailFragment.getViewModel().userFactory.getCountryCode())) {
                    String countryRestrictionImage = channel.getCountryRestrictionImage();
                    Intent intent = new Intent(channelDetailFragment.requireActivity(), CountryRestrictionActivity.class);
                    intent.putExtra("intent_restricted_image", countryRestrictionImage);
                    channelDetailFragment.startActivity(intent);
                } else {
                    ChannelDetailViewModel viewModel = channelDetailFragment.getViewModel();
                    // The stream URL is built from the channel's video URL, the user's UID and
                    // country code, and the channel identifier. It is then stored in the view
                    // model's searchQuery field.
                    String videoUrl = StreamUrlBuilder.build(channel.getVideoUrl(), channelDetailFragment.getUserFactory().getUID(), channelDetailFragment.getUserFactory().getCountryCode(), channel.getIdentifier());
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
                    viewModel.searchQuery = videoUrl;
                    // The binding is cast without a check and must be non-null; a null binding
                    // makes checkNotNull throw.
                    ChannelDetailBinding binding = (ChannelDetailBinding) channelDetailFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.tvChannelName.setText(channel.getChannelName());
                    binding.tvDescription.setText(channel.getDescription());
                    // A non-empty guide shows the now-playing row and the list and loads the items; an
                    // empty guide shows only tvEmptyView.
                    if (!channelDetailFragment.getViewModel().items.isEmpty()) {
                        MaterialTextView tvEmptyView = binding.tvEmptyView;
                        Intrinsics.checkNotNullExpressionValue(tvEmptyView, "binding.tvEmptyView");
                        Views.hide(tvEmptyView);
                        LinearLayoutCompat llNowPlaying = binding.llNowPlaying;
                        Intrinsics.checkNotNullExpressionValue(llNowPlaying, "binding.llNowPlaying");
                        llNowPlaying.setVisibility(View.VISIBLE);
                        RecyclerView rvProgramGuide = binding.rvProgramGuide;
                        Intrinsics.checkNotNullExpressionValue(rvProgramGuide, "binding.rvProgramGuide");
                        rvProgramGuide.setVisibility(View.VISIBLE);
                        channelDetailFragment.getProgramGuideAdapter().setItems(channelDetailFragment.getViewModel().items);
                    } else {
                        RecyclerView rvProgramGuide = binding.rvProgramGuide;
                        Intrinsics.checkNotNullExpressionValue(rvProgramGuide, "binding.rvProgramGuide");
                        Views.hide(rvProgramGuide);
                        LinearLayoutCompat llNowPlaying = binding.llNowPlaying;
                        Intrinsics.checkNotNullExpressionValue(llNowPlaying, "binding.llNowPlaying");
                        Views.hide(llNowPlaying);
                        MaterialTextView tvEmptyView = binding.tvEmptyView;
                        Intrinsics.checkNotNullExpressionValue(tvEmptyView, "binding.tvEmptyView");
                        tvEmptyView.setVisibility(View.VISIBLE);
                    }
                    // Each emission builds a new player in place of the fragment's last one,
                    // which is released first.
                    if (channelDetailFragment.player != null) {
                        channelDetailFragment.player.release();
                    }
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(channelDetailFragment.requireContext());
                    // 10000 ms gives a 10-second step both for seeking forward and for seeking
                    // back.
                    long seekIncrementMs = 10000;
                    builder.setSeekForwardIncrementMs(seekIncrementMs).setSeekBackIncrementMs(seekIncrementMs);
                    // The trackSelector must be set before the first emission. If it is null, no
                    // player is built and the else branch throws.
                    DefaultTrackSelector defaultTrackSelector = channelDetailFragment.trackSelector;
                    if (defaultTrackSelector != null) {
                        channelDetailFragment.player = builder.setTrackSelector(defaultTrackSelector).build();
                        ExoPlayer exoPlayer = channelDetailFragment.player;
                        if (exoPlayer != null) {
                            // The listener is attached before the view and play-when-ready are
                            // set, so it is already registered when playback is requested.
                            exoPlayer.addListener(new PlayerEventListener(channelDetailFragment));
                        }
                        binding.playerView.setPlayer(channelDetailFragment.player);
                        exoPlayer = channelDetailFragment.player;
                        if (exoPlayer != null) {
                            exoPlayer.setPlayWhenReady(true);
                        }
                        // The 0.0f fallback is used only when the player field is null.
                        channelDetailFragment.getViewModel().volume = channelDetailFragment.player != null ? channelDetailFragment.player.getVolume() : 0.0f;
                        // Non-local users get the ad frame in place of the player view and a
                        // native ad load, with the fragment handed to both ad listeners. Local
                        // users go straight to startPlayback.
                        if (!channelDetailFragment.getUserFactory().isLocalUser()) {
                            StyledPlayerView styledPlayerView = binding.playerView;
                            Intrinsics.checkNotNullExpressionValue(styledPlayerView, "binding.playerView");
                            Views.hide(styledPlayerView);
                            View adFrame = binding.adFrame;
                            Intrinsics.checkNotNullExpressionValue(adFrame, "binding.adFrame");
                            adFrame.setVisibility(View.VISIBLE);
                            AdLoader adLoader = new AdLoader.Builder(channelDetailFragment.requireActivity(), "YOUR_AD_UNIT_ID").forNativeAd(new NativeAdLoadedListener(channelDetailFragment)).withAdListener(new AdLoadFailureListener(channelDetailFragment)).build();
                            Intrinsics.checkNotNullExpressionValue(adLoader, "private fun initializeAd\u2026.Builder().build())\n    }");
                            adLoader.loadAd(new AdRequest.Builder().build());
                        } else {
                            channelDetailFragment.startPlayback();
                        }
                    } else {
                        // Throws UninitializedPropertyAccessException naming "trackSelector". The
                        // throw null after it is never reached and only ends the branch for the
                        // compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                        throw null;
                    }
                }
            } else {
                return;
            }
        }
    }

    /**
     * The target is stored without any check; its type is tested only when onChanged casts it.
     */
    public ChannelDetailLoadedHandler(Object target) {
        this.target = target;
    }

    /**
     * The body is empty and ignores both the listener and the target, so sending this event
     * through a ListenerSet has no effect.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
    }

    /**
     * The body is empty, so a display change is ignored and the target is never cast.
     */
    public final void onDefaultDisplayChanged(Display display) {
    }

    /**
     * The body is empty; the task's result or failure is never inspected.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
    }
}

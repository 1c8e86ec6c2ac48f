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

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One holder for four callback roles, so target's type depends on the caller:
 * ChannelDetailFragment for c, EventTime for invoke, VideoFrameReleaseHelper for
 * onDefaultDisplayChanged, Intent for onComplete. Every cast is unchecked, so a mismatch throws
 * ClassCastException.
 */
public final class ChannelDetailLoadedHandler implements ListenerSet.Event, OnCompleteListener, Observer {
    public final Object target;

    // Shows the loaded channel, or the restriction screen when the channel is blocked in the user's country.
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ChannelDetailFragment channelDetailFragment = (ChannelDetailFragment) this.target;
        ChannelDetail channelDetail = (ChannelDetail) obj;
        int i = ChannelDetailFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(channelDetailFragment, "this$0");
        // A null detail, or one without a channel, leaves the screen untouched and builds no
        // player.
        if (channelDetail != null) {
            Channel channel = channelDetail.getChannel();
            if (channel != null) {
                // The restriction check reads the view model's user, while the URL below reads
                // getUser(); the two reads are separate.
                if (ChannelMapperKt.isCountryRestricted(channel, channelDetailFragment.getViewModel().userFactory.getCountryCode())) {
                    String countryRestrictionImage = channel.getCountryRestrictionImage();
                    Intent intent = new Intent(channelDetailFragment.requireActivity(), CountryRestrictionActivity.class);
                    intent.putExtra("intent_restricted_image", countryRestrictionImage);
                    channelDetailFragment.startActivity(intent);
                } else {
                    ChannelDetailViewModel viewModel = channelDetailFragment.getViewModel();
                    // The URL is stored on the view model before any player exists; the shown code
                    // never hands it to the player.
                    String videoUrl = StreamUrlBuilder.build(channel.getVideoUrl(), channelDetailFragment.getUserFactory().getUID(), channelDetailFragment.getUserFactory().getCountryCode(), channel.getIdentifier());
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
                    viewModel.searchQuery = videoUrl;
                    ViewBinding viewBinding = channelDetailFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    ((ChannelDetailBinding) viewBinding).tvChannelName.setText(channel.getChannelName());
                    ViewBinding viewBinding2 = channelDetailFragment.binding;
                    Intrinsics.checkNotNull(viewBinding2);
                    ((ChannelDetailBinding) viewBinding2).tvDescription.setText(channel.getDescription());
                    // A non-empty guide shows the now-playing row and the list (visibility 0 is
                    // View.VISIBLE) and loads the items; an empty guide shows only tvEmptyView.
                    if (!channelDetailFragment.getViewModel().items.isEmpty()) {
                        ViewBinding viewBinding3 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        MaterialTextView materialTextView = ((ChannelDetailBinding) viewBinding3).tvEmptyView;
                        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.tvEmptyView");
                        Views.hide(materialTextView);
                        ViewBinding viewBinding4 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        LinearLayoutCompat linearLayoutCompat = ((ChannelDetailBinding) viewBinding4).llNowPlaying;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.llNowPlaying");
                        linearLayoutCompat.setVisibility(0);
                        ViewBinding viewBinding5 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        RecyclerView recyclerView = ((ChannelDetailBinding) viewBinding5).rvProgramGuide;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvProgramGuide");
                        recyclerView.setVisibility(0);
                        channelDetailFragment.getProgramGuideAdapter().setItems(channelDetailFragment.getViewModel().items);
                    } else {
                        ViewBinding viewBinding6 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding6);
                        RecyclerView recyclerView2 = ((ChannelDetailBinding) viewBinding6).rvProgramGuide;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvProgramGuide");
                        Views.hide(recyclerView2);
                        ViewBinding viewBinding7 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding7);
                        LinearLayoutCompat linearLayoutCompat2 = ((ChannelDetailBinding) viewBinding7).llNowPlaying;
                        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "binding.llNowPlaying");
                        Views.hide(linearLayoutCompat2);
                        ViewBinding viewBinding8 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding8);
                        MaterialTextView materialTextView2 = ((ChannelDetailBinding) viewBinding8).tvEmptyView;
                        Intrinsics.checkNotNullExpressionValue(materialTextView2, "binding.tvEmptyView");
                        materialTextView2.setVisibility(0);
                    }
                    // Each emission builds a new player in place of the fragment's last one,
                    // which is released first.
                    if (channelDetailFragment.player != null) {
                        channelDetailFragment.player.release();
                    }
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(channelDetailFragment.requireContext());
                    // 10000 ms, so seek forward and seek back each move 10 seconds.
                    long j = 10000;
                    builder.setSeekForwardIncrementMs(j).setSeekBackIncrementMs(j);
                    DefaultTrackSelector defaultTrackSelector = channelDetailFragment.trackSelector;
                    // An unset trackSelector throws here, after the title, description and guide
                    // are already updated but before any player is created.
                    if (defaultTrackSelector != null) {
                        ExoPlayer.Builder trackSelector = builder.setTrackSelector(defaultTrackSelector);
                        channelDetailFragment.player = trackSelector.build();
                        ExoPlayer exoPlayer = channelDetailFragment.player;
                        if (exoPlayer != null) {
                            // The listener is added before setPlayWhenReady, so it also receives
                            // that first change.
                            exoPlayer.addListener(new PlayerEventListener(channelDetailFragment));
                        }
                        ViewBinding viewBinding9 = channelDetailFragment.binding;
                        Intrinsics.checkNotNull(viewBinding9);
                        ((ChannelDetailBinding) viewBinding9).playerView.setPlayer(channelDetailFragment.player);
                        ExoPlayer exoPlayer2 = channelDetailFragment.player;
                        if (exoPlayer2 != null) {
                            exoPlayer2.setPlayWhenReady(true);
                        }
                        // Records the starting volume; it falls back to 0.0f only when no player
                        // was assigned.
                        channelDetailFragment.getViewModel().volume = channelDetailFragment.player != null ? channelDetailFragment.player.getVolume() : 0.0f;
                        // Non-local users get the ad frame and one native ad request per call;
                        // local users go to showLocalUser instead.
                        if (!channelDetailFragment.getUserFactory().isLocalUser()) {
                            ViewBinding viewBinding10 = channelDetailFragment.binding;
                            Intrinsics.checkNotNull(viewBinding10);
                            StyledPlayerView styledPlayerView = ((ChannelDetailBinding) viewBinding10).playerView;
                            Intrinsics.checkNotNullExpressionValue(styledPlayerView, "binding.playerView");
                            Views.hide(styledPlayerView);
                            ViewBinding viewBinding11 = channelDetailFragment.binding;
                            Intrinsics.checkNotNull(viewBinding11);
                            View adFrame = ((ChannelDetailBinding) viewBinding11).adFrame;
                            Intrinsics.checkNotNullExpressionValue(adFrame, "binding.adFrame");
                            adFrame.setVisibility(0);
                            AdLoader build = new AdLoader.Builder(channelDetailFragment.requireActivity(), "YOUR_AD_UNIT_ID").forNativeAd(new NativeAdLoadedListener(channelDetailFragment)).withAdListener(new AdLoadFailureListener(channelDetailFragment)).build();
                            Intrinsics.checkNotNullExpressionValue(build, "private fun initializeAd\u2026.Builder().build())\n    }");
                            build.loadAd(new AdRequest.Builder().build());
                        } else {
                            channelDetailFragment.startPlayback();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                        // throw null raises NullPointerException if the call above returns, so
                        // this branch never falls through.
                        throw null;
                    }
                }
            } else {
                return;
            }
        }
    }

    public ChannelDetailLoadedHandler(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
    }

    public final void onDefaultDisplayChanged(Display display) {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
    }
}

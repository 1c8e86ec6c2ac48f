/*
 * Plays a live HLS stream in an ExoPlayer, with picture-in-picture and native-ad support. onCreate
 * copies intent extras into the view model, finishes if there is no URL, rewrites the URL with
 * StreamUrlBuilder, wires the player controls, builds the player and starts loading the viewer
 * count. Each onStart either calls startStream at once for local users or hides the player and
 * requests a native ad. startStream is public so code outside this class can start playback later.
 * onStop pauses playback and stops the resolver, and onDestroy releases the player and clears it.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.activities.player;

import android.app.PictureInPictureParams;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.support.Views;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import streams.StreamUrlBuilder;

import app.ads.NativeAdCallback;
import app.player.AdLoadListener;
import app.player.CloseClickListener;
import app.player.PlayerControlClickListener;
import app.player.PlayerEventListener;
import app.player.VolumeToggleListener;
import app.player.CallbackHandler;

import databinding.PlayerBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.util.ResolverImpl;
import com.calterex.bangladeshtelevision.util.UserFactory;

import repository.BtvRepository;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import kotlin.jvm.internal.Ref;
import app.ui.support.DeviceUtils;

/**
 * A screen that displays a video in a video player.
 */
public final class PlayerActivity extends Hilt_PlayerActivity {

    /**
     * Created on first getValue from the activity's store, Hilt-wrapped factory and extras. The
     * view model therefore keeps videoUrl and identifier across recreation.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = PlayerActivity.this.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = PlayerActivity.this.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            CreationExtras defaultViewModelCreationExtras = PlayerActivity.this.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            return defaultViewModelCreationExtras;
        }
    });

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent, so the root returned is the layout's own top view.
        View view = layoutInflater.inflate(R.layout.activity_player, null, false);
        // Holds the id of the view currently being checked, so a failure names the first missing
        // one. For example, if ad_frame and ivMaxUser exist but llDetail does not, the nesting
        // falls through with missingId still set to llDetail.
        int missingId = R.id.ad_frame;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
        if (adFrame != null) {
            missingId = R.id.ivMaxUser;
            ShapeableImageView ivMaxUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivMaxUser);
            if (ivMaxUser != null) {
                missingId = R.id.llDetail;
                // Some views, such as this one, are only checked for presence and are not kept in
                // the binding.
                if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llDetail) != null) {
                    missingId = R.id.piChannel;
                    if ((LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.piChannel) != null) {
                        missingId = R.id.playerView;
                        StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
                        if (playerView != null) {
                            missingId = R.id.rvProgramGuide;
                            if ((RecyclerView) ViewBindings.findChildViewById(view, R.id.rvProgramGuide) != null) {
                                missingId = R.id.tvChannelName;
                                if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvChannelName) != null) {
                                    missingId = R.id.tvDescription;
                                    if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvDescription) != null) {
                                        missingId = R.id.tvProgramGuide;
                                        if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvProgramGuide) != null) {
                                            // The root is cast to LinearLayoutCompat, and only
                                            // adFrame, ivMaxUser and playerView are stored in the
                                            // binding.
                                            return new PlayerBinding((LinearLayoutCompat) view, adFrame, ivMaxUser, playerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * These public fields are filled from outside this class. The getters throw
     * UninitializedPropertyAccessException if they are read while still null.
     */
    public BtvRepository repository;
    public UserFactory userFactory;
    public static final int DEFAULT_VALUE = 0;
    public ResolverImpl resolver;

    /**
     * Used by onStop, onDestroy and startStream, so the resolver must be set before the activity
     * stops or streams.
     */
    public final ResolverImpl getResolver() {
        ResolverImpl resolverImpl = this.resolver;
        if (resolverImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
        }

        return resolverImpl;
    }

    /**
     * Null before onCreate builds it, when onCreate finishes early, and after onDestroy. Every use
     * checks for null first.
     */
    public ExoPlayer player;
    public NativeAd nativeAd;

    /**
     * Static and takes the activity explicitly, so a click listener holding only the activity can
     * call it.
     */
    public static void enterPipMode(PlayerActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Does nothing on devices that lack picture-in-picture support.
        if (DeviceUtils.isPipSupported(activity.getApplicationContext())) {
            // The root's on-screen bounds serve as the source rect hint for the transition
            // animation into the small window.
            Rect outRect = new Rect();
            ((PlayerBinding) activity.getBinding()).getRoot().getGlobalVisibleRect(outRect);

            // Requests a 16:9 window, matching typical video.
            int PIP_ASPECT_WIDTH = 16;
            int PIP_ASPECT_HEIGHT = 9;

            int sdkInt = Build.VERSION.SDK_INT;
            PictureInPictureParams params;
            // PictureInPictureParams needs API 26. Below that, params stays null and no mode
            // change is requested.
            if (sdkInt >= Build.VERSION_CODES.O) {
                params = new PictureInPictureParams.Builder()
                        .setSourceRectHint(outRect)
                        .setAspectRatio(new Rational(PIP_ASPECT_WIDTH, PIP_ASPECT_HEIGHT))
                        .build();
            } else {
                params = null;
            }
            if (params != null && sdkInt >= Build.VERSION_CODES.O) {
                activity.enterPictureInPictureMode(params);
            }
        }
    }

    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModelLazy.getValue();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("intent_video_title")) {
            getIntent().getStringExtra("intent_video_title");
        }
        // A missing extra gives "", but the view model is only written when the extra exists.
        // Otherwise the value kept in the view model from earlier is used.
        String idText = getIntent().getStringExtra("identifier");
        String identifier = idText != null ? idText : "";
        if (getIntent().hasExtra("identifier")) {
            this.getViewModel().identifier = identifier;
        }
        String urlText = getIntent().getStringExtra("intent_video_url");

        String videoUrlText = urlText != null ? urlText : "";
        if (getIntent().hasExtra("intent_video_url")) {
            this.getViewModel().videoUrl = videoUrlText;
        }
        // With no URL nothing else is set up, so player stays null and the null checks in onStart
        // and onDestroy skip their work.
        if (this.getViewModel().videoUrl.length() == 0) {
            this.finish();
            return;
        }

        // Adds the user's UID, country code and identifier to the stream address, and stores the
        // result back into the view model.
        String buildStreamUrl = StreamUrlBuilder.build(this.getViewModel().videoUrl, this.getUserFactory().getUID(), this.getUserFactory().getCountryCode(), this.getViewModel().identifier);
        this.getViewModel().videoUrl = buildStreamUrl;

        ((ShapeableImageView) ((PlayerBinding) this.getBinding()).playerView.findViewById(R.id.ivBack)).setOnClickListener(new CloseClickListener(this));
        // A mutable box shared with the volume listener, so the mute state persists across clicks.
        // It starts false.
        final Ref.BooleanRef muteState = new Ref.BooleanRef();
        ((ShapeableImageView) ((PlayerBinding) this.getBinding()).playerView.findViewById(R.id.ivVolume)).setOnClickListener(new VolumeToggleListener(muteState, this));
        ((ShapeableImageView) ((PlayerBinding) this.getBinding()).playerView.findViewById(R.id.ivPip)).setOnClickListener(new PlayerControlClickListener(this));
        // Built with the application context, so the player does not keep a reference to this
        // activity.
        player = new ExoPlayer.Builder(this.getApplicationContext()).build();
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.addListener(new PlayerEventListener());
        }

        ((PlayerBinding) this.getBinding()).playerView.setPlayer(this.player);
        // Set before any media is attached, so playback begins once startStream prepares a source.
        exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }

        PlayerViewModel viewModel = this.getViewModel();

        exoPlayer = this.player;
        // Saves the player's starting volume in the view model.
        float currentVolume = exoPlayer != null ? exoPlayer.getVolume() : 0.0F;
        viewModel.volume = currentVolume;

        // Starts the viewer-count load. Results arrive through count, which is observed only while
        // this activity's lifecycle is active.
        PlayerViewModelsKt.loadViewerCount(viewModel);

        viewModel.count.observe(this, new CallbackHandler(this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the resolver before releasing the player, so no new requests are resolved during
        // teardown. Clearing player afterwards makes the later null checks skip it.
        this.getResolver().stop();
        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }

        this.player = null;
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        // The overload taking a Configuration exists only from API 26, so super is called only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }

        // Hides the controls in the small window so they do not cover the video, and shows them
        // again on return.
        if (isInPictureInPictureMode) {
            ((PlayerBinding) this.getBinding()).playerView.hideController();
        } else {
            ((PlayerBinding) this.getBinding()).playerView.showController();
        }

    }


    @Override
    public final void onStart() {
        super.onStart();
        // Skipped when onCreate finished early. This runs on every start, so returning to the
        // screen restarts the stream or requests a fresh ad.
        if (this.player != null) {
            // Local users stream immediately. Others see the ad frame while the player view stays
            // hidden.
            if (this.getUserFactory().isLocalUser()) {
                this.startStream();
            } else {

                StyledPlayerView playerView = ((PlayerBinding) this.getBinding()).playerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
                Views.hide(playerView);

                FrameLayout adFrame = ((PlayerBinding) this.getBinding()).adFrame;
                Intrinsics.checkNotNullExpressionValue(adFrame, "binding.adFrame");
                Views.show(adFrame);

                // Both the native ad callback and the ad listener receive this activity, so they
                // can act on it once the ad loads or fails.
                AdLoader adLoader = (new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"))
                        .forNativeAd(new NativeAdCallback(this))
                        .withAdListener(new AdLoadListener(this))
                        .build();

                Intrinsics.checkNotNullExpressionValue(adLoader, "private fun initializeAd\u2026.Builder().build())\n    }");
                AdRequest adRequest = (new AdRequest.Builder()).build();
                adLoader.loadAd(adRequest);
            }
        }

    }

    public final void startStream() {
        FrameLayout adFrame = ((PlayerBinding) this.getBinding()).adFrame;
        Intrinsics.checkNotNullExpressionValue(adFrame, "binding.adFrame");

        // Swaps the ad frame for the player view before media is attached.
        Views.hide(adFrame);

        StyledPlayerView playerView = ((PlayerBinding) this.getBinding()).playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
        playerView.setVisibility(View.VISIBLE);

        Uri uri = Uri.parse(Uri.parse(this.getViewModel().videoUrl).toString());

        // A max live offset of 1000 ms caps how far behind the live edge the player targets. The
        // MIME type is set explicitly so the URL is treated as HLS even without an .m3u8 ending.
        MediaItem mediaItem = (new com.google.android.exoplayer2.MediaItem.Builder())
                .setLiveConfiguration((new MediaItem.LiveConfiguration.Builder())

                .setMaxOffsetMs(1000L).build())
                .setUri(uri)
                .setMimeType("application/x-mpegURL")
                .build();

        Intrinsics.checkNotNullExpressionValue(mediaItem, "Builder().setLiveConfigu\u2026APPLICATION_M3U8).build()");

        // Started with the current URL before the data source is built. As the ResolvingDataSource
        // resolver, it sees each request the HLS source opens before the HTTP source fetches it.
        this.getResolver().start(this.getViewModel().videoUrl);

        ResolvingDataSource.Factory factory = new ResolvingDataSource.Factory(new DefaultHttpDataSource.Factory(),
                this.getResolver());

        // Chunkless preparation lets the player prepare from playlist data without first
        // downloading media segments, when the playlist gives enough format information.
        HlsMediaSource mediaSouce = (new HlsMediaSource.Factory(factory)).setAllowChunklessPreparation(true).
                createMediaSource(mediaItem);

        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            Intrinsics.checkNotNull(mediaSouce);
            // resetPosition true starts from the default position, which for a live stream is near
            // the live edge.
            exoPlayer.setMediaSource(mediaSouce, true);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.play();
        }

    }

    @Override
    public final void onStop() {
        super.onStop();

        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Stops playback but keeps the player, so the next onStart can reuse it. The resolver
            // is stopped here and started again by startStream.
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.pause();
        }

        this.getResolver().stop();
    }

    /**
     * Read in onCreate and onStart, so it must be set before the activity is created.
     */
    public final UserFactory getUserFactory() {
        UserFactory factory = this.userFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userFactory");
        }

        return factory;
    }

}

/*
 * Shows one channel's detail screen: an HLS live player, a program guide, a resolution picker,
 * viewer counts and, for non-local users, a banner ad. Its own ChannelDetailViewModel is scoped to
 * this fragment through the Owner providers, while MainViewModel comes from the activity's store
 * through the Activity providers. onViewCreated wires controller buttons, adapters and LiveData
 * observers and asks the ViewModel to load data; startPlayback turns the ViewModel's searchQuery
 * into a media source routed through the resolver. onStart sets the secure window flag, registers
 * for full-screen events on phones and restarts playback when a player exists; onStop undoes these
 * and pauses, and onDestroyView releases the player and clears player and source.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.ui.support.Views;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ChannelDetailBinding;


import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.util.OnFullScreenChangeListener;
import com.calterex.bangladeshtelevision.util.ResolverImpl;
import com.calterex.bangladeshtelevision.util.UserFactory;

import kotlin.LazyKt;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.viewbinding.ViewBindings;


import app.ui.support.DeviceUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;

import androidx.viewbinding.ViewBinding;

import app.eventstore.ChannelCountObserver;

import channel.detail.listeners.NowWatchingObserver;

import app.player.ChainedCallback;

import app.event.ChannelDetailLoadedHandler;

import guide.adapter.ProgramGuideAdapter;
import guide.adapter.ResolutionAdapter;

import channel.detail.listeners.ActivateTvClickListener;
import channel.detail.listeners.AddToCalendarAction;
import channel.detail.listeners.ChannelDetailArgs;
import channel.detail.listeners.FragmentActionClickListener;
import channel.detail.listeners.FullscreenClickListener;
import channel.detail.listeners.HiltChannelDetailFragmentBase;
import channel.detail.listeners.ResolutionSelectAction;
import channel.detail.listeners.VolumeToggleListener;

import channel.detail.listeners.SettingsClickListener;


import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

/**
 * A fragment representing a detail view of a video channel.
 *
 */
public final class ChannelDetailFragment extends HiltChannelDetailFragmentBase implements OnFullScreenChangeListener {

    /**
     * Arguments are parsed lazily from the fragment's Bundle through FragmentArgumentsProvider;
     * reading them while the Bundle is null throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ChannelDetailArgs.class), new FragmentArgumentsProvider(this));

    /**
     * The launcher is registered in a field initializer because the AndroidX result API requires
     * registration before the fragment is created.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

        }
    });

    /**
     * MainViewModel is taken from the activity's ViewModelStore with the activity's factory and
     * extras, so this fragment gets the same instance the activity holds; first access needs the
     * fragment attached.
     */
    public final ViewModelLazy mainViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityViewModelStore(this), new ActivityCreationExtras(this), new ActivityViewModelFactory(this));

    /**
     * Fragment-scoped ChannelDetailViewModel lazy, built in the constructor and read through
     * getViewModel.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Never assigned by this class itself; this and the next three fields are read through getters
     * that throw UninitializedPropertyAccessException while the field is null.
     */
    public UserFactory userFactory;

    public ProgramGuideAdapter programGuideAdapter;

    public ResolutionAdapter resolutionAdapter;

    public ResolverImpl resolver;

    /**
     * Set in onAttach; keeps its previous value, null on first attach, when the context is not a
     * MainActivity, and every use below checks it for null.
     */
    public MainActivity mainActivity;

    /**
     * Last source built by startPlayback, cleared in onDestroyView; enterPipMode does nothing
     * while it is null.
     */
    public HlsMediaSource mediaSource;

    /**
     * Released and nulled in onDestroyView; startPlayback, onStart, onStop and enterPipMode skip
     * their player work while it is null.
     */
    public ExoPlayer player;

    /**
     * A new selector is created in onViewCreated for each view.
     */
    public DefaultTrackSelector trackSelector;

    public NativeAd nativeAd;

    /**
     * Passes the layout to the base class and builds the fragment-scoped ViewModel lazy:
     * FragmentProvider yields this fragment, OwnerUnwrapper casts it to a ViewModelStoreOwner, and
     * LazyKt.lazy caches that owner so the store, extras and factory providers all read the same
     * one. Nothing is resolved until getViewModel is first called.
     */
    public ChannelDetailFragment() {
        super(R.layout.fragment_channel_detail);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(new OwnerUnwrapper(fragmentProvider));
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChannelDetailViewModel.class), new OwnerViewModelStore(ownerLazy), new OwnerCreationExtras(ownerLazy), new OwnerViewModelFactory(this, ownerLazy));
    }

    /**
     * Looks up each required view in a fixed order and updates id before every lookup, so on the
     * first null the thrown NullPointerException names that view. piChannel and tvProgramGuide are
     * only checked for presence and are not kept in the binding, and the root view must be a
     * LinearLayoutCompat.
     */
    @Override
    public final ViewBinding createBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = R.id.ad_frame;
        FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_frame);
        if (adFrame != null) {
            id = R.id.avBanner;
            AdView avBanner = (AdView) ViewBindings.findChildViewById(view, R.id.avBanner);
            if (avBanner != null) {
                id = R.id.flPlayer;
                FrameLayout flPlayer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flPlayer);
                if (flPlayer != null) {
                    id = R.id.ivMaxUser;
                    ShapeableImageView ivMaxUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivMaxUser);
                    if (ivMaxUser != null) {
                        id = R.id.llDetail;
                        NestedScrollView llDetail = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.llDetail);
                        if (llDetail != null) {
                            id = R.id.llNowPlaying;
                            LinearLayoutCompat llNowPlaying = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llNowPlaying);
                            if (llNowPlaying != null) {
                                id = R.id.piChannel;
                                if ((LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.piChannel) != null) {
                                    id = R.id.playerView;
                                    StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(view, R.id.playerView);
                                    if (playerView != null) {
                                        id = R.id.rvProgramGuide;
                                        RecyclerView rvProgramGuide = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvProgramGuide);
                                        if (rvProgramGuide != null) {
                                            id = R.id.tvChannelName;
                                            MaterialTextView tvChannelName = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tvChannelName);
                                            if (tvChannelName != null) {
                                                id = R.id.tvDescription;
                                                MaterialTextView tvDescription = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tvDescription);
                                                if (tvDescription != null) {
                                                    id = R.id.tvEmptyView;
                                                    MaterialTextView tvEmptyView = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                            R.id.tvEmptyView);
                                                    if (tvEmptyView != null) {
                                                        id = R.id.tvNowWatching;
                                                        MaterialTextView tvNowWatching = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                R.id.tvNowWatching);
                                                        if (tvNowWatching != null) {
                                                            id = R.id.tvProgramGuide;
                                                            if ((MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvProgramGuide)
                                                                    != null) {
                                                                id = R.id.tvWatchingNow;
                                                                MaterialTextView tvWatchingNow = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvWatchingNow);
                                                                if (tvWatchingNow != null) {
                                                                    return new ChannelDetailBinding((LinearLayoutCompat) view, adFrame,
                                                                            avBanner, flPlayer, ivMaxUser, llDetail, llNowPlaying, playerView,
                                                                            rvProgramGuide, tvChannelName, tvDescription, tvEmptyView, tvNowWatching, tvWatchingNow);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's ID, so if
        // tvDescription is absent the message ends with the tvDescription resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Ignored until startPlayback has stored a source and a player exists; after onDestroyView
     * both are null, so the request is dropped.
     */
    @Override
    public final void enterPipMode() {
        if (this.mediaSource == null || this.player == null) return;

        enterPictureInPicture();
    }

    /**
     * Hides the detail scroll view, swaps the controller's full-screen icon to the minimize
     * drawable and stretches the player container to the display height.
     */
    @Override
    public final void enterFullScreen() {
        ChannelDetailBinding binding = (ChannelDetailBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        NestedScrollView llDetail = binding.llDetail;
        Intrinsics.checkNotNullExpressionValue(llDetail, "binding.llDetail");
        // hides the view
        Views.hide(llDetail);

        // Button working
        // findViewById returns null when the controller has no such button, and the icon swap is
        // then skipped.
        AppCompatImageView ivFullScreen = binding.playerView.findViewById(R.id.ivFullScreen);
        if (ivFullScreen != null)
            ivFullScreen.setImageResource(R.drawable.ic_minimize);

        // Maintaining Responsive UI
        ViewGroup.LayoutParams layoutParams = binding.flPlayer.getLayoutParams();

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

        // On tablets the player stays a _32sdp margin short of the display height, while phones
        // use the full height; with a 2000-pixel display and a 64-pixel margin the container gets
        // 1936.
        int tabletMargin = DeviceUtils.isTablet(context) ? (int) context.getResources().getDimension(R.dimen._32sdp) : 0;
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels - tabletMargin;
        layoutParams.height =  screenHeight;
    }

    /**
     * Reverses enterFullScreen: shows the detail scroll view, restores the maximize icon and
     * resets the player container to the _240sdp height.
     */
    @Override
    public final void exitFullScreen() {
        ChannelDetailBinding binding = (ChannelDetailBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        NestedScrollView llDetail = binding.llDetail;
        Intrinsics.checkNotNullExpressionValue(llDetail, "binding.llDetail");
        // shows the view
        Views.show(llDetail);

        // Button working
        ShapeableImageView ivFullScreen = binding.playerView.findViewById(R.id.ivFullScreen);
        ivFullScreen.setImageResource(R.drawable.ic_maximize);

        // Maintaining Responsive UI
        ViewGroup.LayoutParams layoutParams = binding.flPlayer.getLayoutParams();
        int previousPlayerHeight = (int) getResources().getDimension(R.dimen._240sdp);
        layoutParams.height = previousPlayerHeight;
    }

    /**
     * Hides the ad placeholder, shows the player view and builds an HLS source from the
     * ViewModel's searchQuery, then hands it to the player if one exists.
     */
    public final void startPlayback() {
        ChannelDetailBinding binding = (ChannelDetailBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout adFrame = binding.adFrame;
        Intrinsics.checkNotNullExpressionValue(adFrame, "binding.adFrame");
        Views.hide(adFrame);
        StyledPlayerView styledPlayerView = binding.playerView;
        Intrinsics.checkNotNullExpressionValue(styledPlayerView, "binding.playerView");
        Views.show(styledPlayerView);
        Uri uri = Uri.parse(Uri.parse(getViewModel().searchQuery).toString());
        // The live configuration caps the live offset at 1000 ms, and the explicit MIME type makes
        // the item handled as HLS whatever the URI's extension.
        MediaItem mediaItem = new MediaItem.Builder().setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxOffsetMs(1000L).build()).setUri(uri).setMimeType("application/x-mpegURL").build();
        Intrinsics.checkNotNullExpressionValue(mediaItem, "Builder().setLiveConfigu\u2026APPLICATION_M3U8).build()");
        // The resolver is started with the same query and then wrapped by ResolvingDataSource, so
        // each request's DataSpec passes through it before DefaultHttpDataSource opens it.
        getResolver().start(getViewModel().searchQuery);

        DefaultHttpDataSource.Factory baseDataSource = new DefaultHttpDataSource.Factory();
        ResolvingDataSource.Factory dataSource = new ResolvingDataSource.Factory(baseDataSource, getResolver());

        // Chunkless preparation lets the source prepare from the playlist alone, without first
        // downloading media chunks, when the playlist gives enough format information.
        HlsMediaSource newMediaSource = new HlsMediaSource.Factory(dataSource).
                setAllowChunklessPreparation(true).createMediaSource(mediaItem);
        // The source is stored before the player check, so it stays set even when no player exists
        // and nothing plays.
        this.mediaSource = newMediaSource;
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer == null) return;
        if (newMediaSource == null) {
            Intrinsics.throwNpe();
        }
        // Passing true resets the position, so each call restarts playback from the new source's
        // default position rather than where the previous source stopped.
        exoPlayer.setMediaSource(newMediaSource, true);
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.play();
    }

    /**
     * Returns without effect when the device does not support PiP or the API level is below 26;
     * otherwise asks the activity to enter PiP at a 16:9 aspect ratio.
     */
    public final void enterPictureInPicture() {
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        if (!DeviceUtils.isPipSupported(requireActivity)) return;
        Rect hintRect = new Rect();
        ChannelDetailBinding binding = (ChannelDetailBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        FrameLayout flPlayer = binding.flPlayer;
        // The hint is the player container's visible on-screen bounds, so the system can animate
        // from that area into the PiP window.
        flPlayer.getGlobalVisibleRect(hintRect);

        PictureInPictureParams pictureInPictureParams = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pictureInPictureParams = new PictureInPictureParams.Builder()
                    .setSourceRectHint(hintRect)
                    .setAspectRatio(new Rational(16, 9))
                    .build();
        }

        if (pictureInPictureParams == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().enterPictureInPictureMode(pictureInPictureParams);
        }
    }

    /**
     * If the context is not a MainActivity the ClassCastException is only logged, and mainActivity
     * keeps its previous value.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            mainActivity = (MainActivity) context;
        } catch (Exception e) {
            Log.e("BaseFragment", "onAttach: " + e.getMessage());
        }
    }

    /**
     * The channel name comes from the videoIdentifier navigation argument and is set here, before
     * onViewCreated asks the ViewModel to load channel detail.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().channelName = ((ChannelDetailArgs) navArgs.getValue()).videoIdentifier;
    }

    /**
     * Stops the resolver, releases the player, then nulls player and source before super, so later
     * onStart or PiP calls see null and skip.
     */
    @Override
    public final void onDestroyView() {
        getResolver().stop();

        Player player = this.player;
        if (player != null) player.release();
        this.player = null;
        this.mediaSource = null;
        super.onDestroyView();
    }

    /**
     * While in PiP the controller and back button are hidden; leaving PiP shows both again. The
     * back button lookup is null-checked, so a controller without it is tolerated.
     */
    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        ChannelDetailBinding binding = (ChannelDetailBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        if (isInPictureInPictureMode) {
            binding.playerView.hideController();
            ShapeableImageView ivBack = binding.playerView.findViewById(R.id.ivBack);
            if (ivBack != null) Views.hide(ivBack);
        } else {
            binding.playerView.showController();
            ShapeableImageView ivBack = binding.playerView.findViewById(R.id.ivBack);
            if (ivBack != null) Views.show(ivBack);
        }
    }

    /**
     * FLAG_SECURE keeps window content out of screenshots and non-secure displays while the
     * fragment is visible and is cleared again in onStop. Only phones register as the activity's
     * full-screen listener. Playback is restarted when a player exists, since onStop paused it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        boolean isTablet = DeviceUtils.isTablet(context);

        if (!isTablet) {
            MainActivity mainActivity = this.mainActivity;
            if (mainActivity != null) mainActivity.fullScreenListener = this;
        }
        if (this.player != null) startPlayback();
    }

    /**
     * Mirrors onStart: clears the secure flag, unregisters the full-screen listener on every
     * device, stops the resolver and pauses the player if there is one.
     */
    @Override
    public final void onStop() {
        super.onStop();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        MainActivity mainActivity = this.mainActivity;
        if (mainActivity != null) {
            mainActivity.fullScreenListener = null;
        }

        getResolver().stop();

        Player exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
            exoPlayer.pause();
        }
    }

    /**
     * Builds a new track selector per view, wires the player controller and adapters, starts
     * loading, observes the ViewModel and decides on the banner ad. ivBack, ivSettings,
     * clRootController, ivVolume, ivFullScreen and ivPip must exist in the player's controller
     * layout, as their lookups are used without a null check.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        this.trackSelector = new DefaultTrackSelector(requireContext());

        ChannelDetailBinding binding = (ChannelDetailBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        ShapeableImageView ivBack = binding.playerView.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new ActivateTvClickListener(this, 0));

        ShapeableImageView ivSettings = binding.playerView.findViewById(R.id.ivSettings);
        ivSettings.setOnClickListener(new SettingsClickListener(this, 1));

        ConstraintLayout mainLayout = binding.playerView.findViewById(R.id.clRootController);
        mainLayout.setOnClickListener(new SettingsClickListener(this, 2));

        // A mutable box shared with VolumeToggleListener so the mute state carries across clicks;
        // it starts false.
        Ref.BooleanRef isMute = new Ref.BooleanRef();
        ShapeableImageView ivVolume = binding.playerView.findViewById(R.id.ivVolume);
        ivVolume.setOnClickListener(new VolumeToggleListener(isMute, this));

        ShapeableImageView ivFullScreen = binding.playerView.findViewById(R.id.ivFullScreen);
        ivFullScreen.setOnClickListener(new FragmentActionClickListener(this, 0));

        ShapeableImageView ivPip = binding.playerView.findViewById(R.id.ivPip);
        ivPip.setOnClickListener(new FullscreenClickListener(this));

        binding.rvProgramGuide.setAdapter(getProgramGuideAdapter());
        // Clicks on a guide entry's time indicator are handled by AddToCalendarAction.
        getProgramGuideAdapter().timeIndicatorClickListener = new AddToCalendarAction(this);

        // The resolutions list is optional in the controller layout; the listener is set on the
        // adapter either way.
        RecyclerView rvResolutions = binding.playerView.findViewById(R.id.rvResolutions);
        if (rvResolutions != null) rvResolutions.setAdapter(getResolutionAdapter());
        ResolutionAdapter resolutionAdapter = getResolutionAdapter();
        resolutionAdapter.resolutionListener = new ResolutionSelectAction(this);

        // Loads are requested before the observers are attached; LiveData hands an observer its
        // current value when it becomes active, so a result that is already set still reaches
        // them.
        ChannelDetailLoadingKt.loadChannelDetail(getViewModel());
        ChannelDetailLoadingKt.loadViewerCount(getViewModel());

        // Observers are bound to the view lifecycle and removed when the view is destroyed, so a
        // recreated view does not leave duplicate observers.
        getViewModel().counts.observe(getViewLifecycleOwner(), new ChannelCountObserver(this));
        getViewModel().channelDetail.observe(getViewLifecycleOwner(), new ChannelDetailLoadedHandler(this));
        getViewModel().nowWatching.observe(getViewLifecycleOwner(), new NowWatchingObserver(this, 2));
        getViewModel().resolutions.observe(getViewLifecycleOwner(), new ChainedCallback(this, 2));

        // This is the first read of MainViewModel here, creating or fetching it from the
        // activity's store; only users it reports as not local get a banner request, others have
        // the banner hidden.
        if (!((MainViewModel) mainViewModelLazy.getValue()).isLocalUser()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");

            binding.avBanner.loadAd(adRequest);
            binding.avBanner.setVisibility(View.VISIBLE);
        } else {
            AdView avBanner = binding.avBanner;
            Intrinsics.checkNotNullExpressionValue(avBanner, "binding.avBanner");
            Views.hide(avBanner);
        }
    }

    /**
     * Returns the injected adapter or throws UninitializedPropertyAccessException naming the
     * field; the getters below follow the same pattern.
     */
    public final ProgramGuideAdapter getProgramGuideAdapter() {
        ProgramGuideAdapter programGuideAdapter = this.programGuideAdapter;
        if (programGuideAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("programGuideAdapter");
            throw null;
        }
        return programGuideAdapter;
    }

    public final ResolutionAdapter getResolutionAdapter() {
        ResolutionAdapter resolutionAdapter = this.resolutionAdapter;
        if (resolutionAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolutionAdapter");
            throw null;
        }
        return resolutionAdapter;
    }

    /**
     * Toggles the requested orientation: landscape becomes portrait, and any other orientation,
     * including portrait, becomes landscape.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void handleFullScreenEvent() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public final ResolverImpl getResolver() {
        ResolverImpl resolverImpl = this.resolver;
        if (resolverImpl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resolver");
            throw null;
        }
        return resolverImpl;
    }

    public final UserFactory getUserFactory() {
        UserFactory userFactory = this.userFactory;
        if (userFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userFactory");
            throw null;
        }
        return userFactory;
    }

    /**
     * The first call resolves the fragment as owner and creates or reuses ChannelDetailViewModel
     * in this fragment's store, which needs the fragment attached.
     */
    @Override
    public final ChannelDetailViewModel getViewModel() {
        return (ChannelDetailViewModel) viewModelLazy.getValue();
    }

    public static final int DEFAULT_FLAG = 0;
}

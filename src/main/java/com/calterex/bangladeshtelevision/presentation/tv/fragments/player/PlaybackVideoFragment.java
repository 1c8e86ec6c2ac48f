/*
 * The fragment reads identifier and videoTitle from its navigation arguments. onCreate observes
 * the fragment-scoped PlaybackVideoViewModel's channelDetail through a CallbackAdapter and starts
 * loadChannel. onDestroy stops the resolver and releases the player if one was set.
 */
package com.calterex.bangladeshtelevision.presentation.tv.fragments.player;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.calterex.bangladeshtelevision.util.ResolverImpl;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.google.android.exoplayer2.ExoPlayer;

import app.player.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import app.tv.player.HiltPlaybackVideoFragment;
import app.tv.player.PlaybackVideoFragmentArgs;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The TV player: it loads the channel of its arguments and, unless the channel is restricted in the
 * viewer's country, plays its stream with leanback's transport controls.
 */
public final class PlaybackVideoFragment extends HiltPlaybackVideoFragment {
    public static final int FLAG_NONE = 0;
    public UserFactory userFactory;
    public ResolverImpl resolver;
    public ExoPlayer player;
    public final EmptyProvider defaultStateProvider = new EmptyProvider();
    /**
     * Lazy, so the arguments are read when the title is first needed, not while the fragment is
     * being constructed.
     */
    public final Lazy<String> streamTitle = LazyKt.lazy(() -> args().videoTitle);

    /** The glue's progress callback; the player needs nothing done on each update. */
    public static final class EmptyProvider implements Function0<Unit> {
        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    private PlaybackVideoFragmentArgs args() {
        return PlaybackVideoFragmentArgs.fromBundle(requireArguments());
    }

    public final PlaybackVideoViewModel getPlaybackViewModel() {
        // Scoped to this fragment, so the loaded channel survives configuration changes but is
        // discarded when the player fragment goes away.
        return new ViewModelProvider(this).get(PlaybackVideoViewModel.class);
    }

    public final ResolverImpl getResolver() {
        return resolver;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaybackVideoViewModel viewModel = getPlaybackViewModel();
        // Uses the fragment as owner because no view exists yet in onCreate.
        viewModel.channelDetail.observe(this, new CallbackAdapter(this, FLAG_NONE));
        PlaybackVideoLoadingKt.loadChannel(viewModel, args().identifier);
    }

    @Override
    public void onDestroy() {
        resolver.stop();
        // The null check covers a player that was never created. Clearing the field afterwards
        // leaves no released player reachable.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}

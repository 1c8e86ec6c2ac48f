/*
 * Reuses the home screen's ChannelAdapter for a list of channels. A tap navigates to
 * channelDetailFragment with the tapped channel's identifier as arguments. The activity-scoped
 * MainViewModel's homeData is observed through a ListenerCallback built from this fragment and 4.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.live;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.ChannelAdapter;

import app.player.ListenerCallback;
import databinding.FragmentLiveChannelBinding;
import home.ui.ChannelDetailDirections;
import kotlin.Unit;

/**
 * The live channel list: every channel of the home data; a tap opens the channel.
 */
public final class LiveChannelFragment extends Fragment {
    /**
     * Created with the fragment rather than the view, so each recreated RecyclerView is given this
     * same adapter and its current list.
     */
    private final ChannelAdapter channelAdapter = new ChannelAdapter();

    public LiveChannelFragment() {
        super(R.layout.fragment_live_channel);
    }

    public final MainViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    public final ChannelAdapter getChannelAdapter() {
        return channelAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentLiveChannelBinding binding = FragmentLiveChannelBinding.bind(view);
        binding.rvChannels.setAdapter(channelAdapter);
        channelAdapter.bindCallback = (itemView, channel) -> {
            // The destination id is given explicitly, and only the argument bundle comes from
            // ChannelDetailDirections.
            NavHostFragment.findNavController(this).navigate(R.id.channelDetailFragment,
                    new ChannelDetailDirections(channel.getIdentifier()).getArguments());
            return Unit.INSTANCE;
        };
        // Observed with the view lifecycle owner, so no update arrives while the view is gone.
        getViewModel().homeData.observe(getViewLifecycleOwner(), new ListenerCallback(this, 4));
    }
}

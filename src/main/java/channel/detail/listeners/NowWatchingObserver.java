package channel.detail.listeners;

import androidx.lifecycle.Observer;

import com.calterex.bangladeshtelevision.domain.model.NowWatching;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import databinding.ChannelDetailBinding;

/**
 * Shows the programme on air now: its name above the schedule, marked in the schedule, which
 * scrolls to it.
 */
public final class NowWatchingObserver implements Observer<NowWatching> {
    public final ChannelDetailFragment fragment;
    public final int kind;

    public NowWatchingObserver(ChannelDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(NowWatching nowWatching) {
        ChannelDetailBinding binding = (ChannelDetailBinding) fragment.binding;
        if (binding == null || nowWatching == null) {
            return;
        }
        binding.tvNowWatching.setText(nowWatching.getProgramName());
        fragment.getProgramGuideAdapter().setNowPlaying(nowWatching.getCurrentIndex());
        if (nowWatching.getCurrentIndex() >= 0) {
            binding.rvProgramGuide.scrollToPosition(nowWatching.getCurrentIndex());
        }
    }
}

package channel.detail.listeners;

import android.view.View;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import app.ui.support.Views;
import databinding.ChannelDetailBinding;

/**
 * The player's settings button: kind 1 opens or closes the quality list; any other kind closes it.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final ChannelDetailFragment fragment;
    public final int kind;

    public SettingsClickListener(ChannelDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View resolutionLayout = ((ChannelDetailBinding) fragment.binding).playerView.findViewById(R.id.llResolution);
        if (kind == 1 && !Views.isVisible(resolutionLayout)) {
            Views.show(resolutionLayout);
        } else {
            Views.hide(resolutionLayout);
        }
    }
}

/*
 * Turns a click on a leanback row item into a navigation request. A Channel item has its
 * identifier, stream URL and name packed into a Bundle. A playback destination carrying that
 * Bundle is then set on the fragment's view model navDestinations holder.
 */
package listeners;

import android.os.Bundle;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.home.ChannelBrowseFragment;
import com.calterex.bangladeshtelevision.util.NavDestinations;


/**
 * A channel picked on the TV grid: the TV screen goes on to play it.
 */
public final class ItemSelectedListener implements OnItemViewClickedListener {
    public final ChannelBrowseFragment fragment;
    public final int kind;

    public ItemSelectedListener(ChannelBrowseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Clicks on anything that is not a Channel, including a null item, fall through with no
        // effect.
        if (item instanceof Channel) {
            Channel channel = (Channel) item;
            Bundle args = new Bundle();
            args.putString("identifier", channel.getIdentifier());
            args.putString("video_url", channel.getVideoUrl());
            args.putString("video_title", channel.getChannelName());
            // setValue works here because leanback delivers item clicks on the main thread, where
            // LiveData requires setValue to be called.
            fragment.getViewModel().navDestinations.setValue(new NavDestinations.PlaybackVideoDestination(args));
        }
    }
}

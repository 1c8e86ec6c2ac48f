/*
 * Click listener that ignores the clicked view and calls enterPipMode on the channel detail
 * fragment it was built with.
 */
package channel.detail.listeners;

import android.view.View;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenClickListener implements View.OnClickListener {
    public final ChannelDetailFragment fragment;

    public FullscreenClickListener(ChannelDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChannelDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        fragment.enterPipMode();
    }
}

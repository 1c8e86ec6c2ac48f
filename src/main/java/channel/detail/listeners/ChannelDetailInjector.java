/*
 * Lets the generated Hilt component, once cast to this type, fill the injected members of a
 * ChannelDetailFragment.
 */
package channel.detail.listeners;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

public interface ChannelDetailInjector {
    void inject(ChannelDetailFragment channelDetailFragment);

}

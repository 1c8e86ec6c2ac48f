/*
 * Handles a tap on a channel. A channel restricted for the view model's country code opens the
 * fragment's restriction screen with the channel's restriction image. Otherwise the fragment
 * navigates to the video by the channel's identifier.
 */
package home.ui;

import com.calterex.bangladeshtelevision.data.mapper.ChannelMapperKt;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ChannelClickHandler extends Lambda implements Function1{

    public final HomeFragment fragment;

    public ChannelClickHandler(HomeFragment fragment) {
        // Arity 1 matches the single channel argument passed to invoke.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Channel channel = (Channel) it;
        Intrinsics.checkNotNullParameter(channel, "channel");
        if (ChannelMapperKt.isCountryRestricted(channel, this.fragment.getViewModel().getCountryCode())) {
            HomeFragment.openCountryRestriction(this.fragment, channel.getCountryRestrictionImage());
        } else {
            HomeFragment.navigateToVideo(this.fragment, channel.getIdentifier());
        }
        // The function type must return a value, so Unit stands in for none.
        return Unit.INSTANCE;
    }


}

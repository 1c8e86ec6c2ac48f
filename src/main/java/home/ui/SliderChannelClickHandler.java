/*
 * Handles a tap on a slider item. It looks up the channel in the view model's collected items that
 * has the same identifier as the slider. A match follows the same rule as a channel tap:
 * restricted channels open the restriction screen, the rest navigate to video. Without a match, a
 * slider with its own video URL opens the player, and otherwise navigation uses the slider's
 * identifier.
 */
package home.ui;

import com.calterex.bangladeshtelevision.data.mapper.ChannelMapperKt;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.domain.model.Slider;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.HomeFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SliderChannelClickHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public SliderChannelClickHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Slider slider = (Slider) it;
        Intrinsics.checkNotNullParameter(slider, "it");

        // The same view model is read again below for the country code.
        MainViewModel model = this.fragment.getViewModel();
        String identifier = slider.getIdentifier();
        Channel channel = null;
        // Linear scan in which every element is cast to Channel. The first identifier match wins,
        // and an empty list falls to the no-match branch.
        for (Object candidate : model.collectedItems) {
            if (Intrinsics.areEqual(((Channel) candidate).getIdentifier(), identifier)) {
                channel = (Channel) candidate;
                break;
            }
        }

        if (channel != null) {
            // Same restriction check as a direct channel tap, so both entry points behave alike
            // for a found channel.
            if (ChannelMapperKt.isCountryRestricted(channel, this.fragment.getViewModel().getCountryCode())) {
                HomeFragment.openCountryRestriction(this.fragment, channel.getCountryRestrictionImage());
            } else {
                HomeFragment.navigateToVideo(this.fragment, channel.getIdentifier());
            }
        } else {
            // No matching channel and a video of its own: the full-screen player plays it
            if (!slider.getVideoUrl().isEmpty()) {
                // Returning here skips the identifier-based navigation below.
                HomeFragment.openPlayer(this.fragment, slider);
                return Unit.INSTANCE;
            }
            // No matching channel: navigate with the slider's own identifier
            HomeFragment.navigateToVideo(this.fragment, slider.getIdentifier());
        }
        // The function type must return a value, so Unit stands in for none.
        return Unit.INSTANCE;
    }

}

/*
 * The fragment shares the activity-scoped MainViewModel. onViewCreated wires the externally set
 * slider and channel adapters to the carousel and list and routes taps through
 * SliderChannelClickHandler and ChannelClickHandler, both given this fragment. Each homeData value
 * submits both lists, rebuilds the carousel's dot row and restarts its delayed auto-advance
 * callback, which onDestroyView removes. The static helpers start the restriction or player
 * activity, or navigate to the channel detail destination.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.HomeData;
import com.calterex.bangladeshtelevision.domain.model.Slider;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.restriction.CountryRestrictionActivity;

import databinding.FragmentHomeBinding;
import home.ui.ChannelClickHandler;
import home.ui.ChannelDetailDirections;
import home.ui.InjectableFragment;
import home.ui.SliderChannelClickHandler;
import kotlin.Unit;

/**
 * The phone's home screen: the sliders in a carousel and the channels below them, both from the
 * main view model's home data. A tap opens the channel, or its restriction screen when the channel
 * is blocked in the user's country.
 */
public final class HomeFragment extends InjectableFragment<MainViewModel, FragmentHomeBinding> {
    /**
     * Neither adapter is created here; both must be assigned before onViewCreated, or it throws
     * NullPointerException.
     */
    public SliderAdapter sliderAdapter;
    public ChannelAdapter channelAdapter;

    public HomeFragment() {
        super(R.layout.fragment_home);
    }

    @Override
    public MainViewModel getViewModel() {
        // The activity is the owner, so every fragment of the activity gets the same MainViewModel
        // and homeData.
        return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public FragmentHomeBinding createBinding(View view) {
        return FragmentHomeBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SliderChannelClickHandler sliderClick = new SliderChannelClickHandler(this);
        binding.carousel.setupAdapter(sliderAdapter);
        // The slider is looked up by position in the differ's list at tap time, so it follows the
        // latest submitted list.
        binding.carousel.setOnListener(position -> {
            sliderClick.invoke(sliderAdapter.getDiffer().getCurrentList().get(position));
            return Unit.INSTANCE;
        });
        // The pager takes a finger's tap, so each slide hands its own slider to the slider click.
        sliderAdapter.bindCallback = (itemView, slider) -> {
            sliderClick.invoke(slider);
            return Unit.INSTANCE;
        };
        binding.rvChannels.setAdapter(channelAdapter);
        ChannelClickHandler channelClick = new ChannelClickHandler(this);
        channelAdapter.bindCallback = (itemView, channel) -> {
            channelClick.invoke(channel);
            return Unit.INSTANCE;
        };
        // Tied to the view lifecycle, so updates stop when the view is destroyed and the latest
        // value is redelivered when it is recreated.
        getViewModel().homeData.observe(getViewLifecycleOwner(), this::showHomeData);
    }

    private void showHomeData(HomeData homeData) {
        sliderAdapter.getDiffer().submitList(homeData.getSliders());
        channelAdapter.getDiffer().submitList(homeData.getChannels());
        // The dot count follows the slider count: three sliders give three dots, zero sliders give
        // none.
        binding.carousel.itemCount = homeData.getSliders().size();
        binding.carousel.binding.llDots.removeAllViews();
        for (int i = 0; i < binding.carousel.itemCount; i++) {
            ImageView dot = new ImageView(requireContext());
            dot.setImageResource(R.drawable.ic_dot);
            // Only the dot of the pager's current page is opaque. With four sliders on page 1, the
            // alphas are 0.4, 1, 0.4, 0.4.
            dot.setAlpha(i == binding.carousel.binding.viewPager.getCurrentItem() ? 1f : 0.4f);
            binding.carousel.binding.llDots.addView(dot);
        }
        // Removing before posting keeps a single pending tick, so repeated homeData values do not
        // stack timers. An intervalSeconds of 5 posts after 5000 ms.
        binding.carousel.handler.removeCallbacks(binding.carousel);
        binding.carousel.handler.postDelayed(binding.carousel, binding.carousel.intervalSeconds * 1000L);
    }

    @Override
    public void onDestroyView() {
        // binding may already be null here, in which case there is no carousel callback to remove.
        if (binding != null) {
            binding.carousel.handler.removeCallbacks(binding.carousel);
        }
        super.onDestroyView();
    }

    public static void openCountryRestriction(HomeFragment fragment, String restrictedImage) {
        Intent intent = new Intent(fragment.requireContext(), CountryRestrictionActivity.class);
        intent.putExtra("intent_restricted_image", restrictedImage);
        fragment.startActivity(intent);
    }

    public static void openPlayer(HomeFragment fragment, Slider slider) {
        Intent intent = new Intent(fragment.requireContext(), PlayerActivity.class);
        // These extra keys must match the ones the receiving activity reads.
        intent.putExtra("intent_video_url", slider.getVideoUrl());
        intent.putExtra("identifier", slider.getIdentifier());
        intent.putExtra("intent_video_title", slider.getName());
        fragment.startActivity(intent);
    }

    public static void navigateToVideo(HomeFragment fragment, String identifier) {
        // The identifier reaches the destination as its argument through ChannelDetailDirections.
        NavHostFragment.findNavController(fragment).navigate(new ChannelDetailDirections(identifier));
    }
}

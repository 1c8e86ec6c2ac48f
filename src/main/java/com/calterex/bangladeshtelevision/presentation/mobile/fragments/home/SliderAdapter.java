/*
 * Binds Slider pages for a BindingAdapter. Pages are matched by identifier and rebound when equals
 * differs. Each page is inflated from SimpleSliderItemBinding, filled with the name and banner,
 * and its root and slider are handed to setRowClick.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.domain.model.Slider;

import app.image.ImageLoader;
import databinding.SimpleSliderItemBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.BindingAdapter;

/**
 * The pages of the home screen's carousel: a slider's banner and name, and a tap goes to bindCallback.
 */
public final class SliderAdapter extends BindingAdapter<Slider> {

    @Override
    public DiffUtil.ItemCallback<Slider> createItemCallback() {
        return new DiffUtil.ItemCallback<Slider>() {
            @Override
            public boolean areItemsTheSame(Slider oldItem, Slider newItem) {
                // A null-safe comparison: two sliders with no identifier are treated as the same
                // page.
                return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
            }

            @Override
            public boolean areContentsTheSame(Slider oldItem, Slider newItem) {
                // Uses Slider's equals, so a banner or name change under the same identifier
                // rebinds that page in place.
                return oldItem.equals(newItem);
            }
        };
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Not attached here; the pager's RecyclerView adds the page itself.
        return SimpleSliderItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Slider slider = getDiffer().getCurrentList().get(position);
        // The cast depends on createBinding returning a SimpleSliderItemBinding for every holder.
        SimpleSliderItemBinding binding = (SimpleSliderItemBinding) ((BindingViewHolder) holder).binding;
        binding.tvSliderName.setText(slider.getName());
        ImageLoader.loadImage(binding.ivBanner, slider.getBanner());
        setRowClick(binding.getRoot(), slider);
    }
}

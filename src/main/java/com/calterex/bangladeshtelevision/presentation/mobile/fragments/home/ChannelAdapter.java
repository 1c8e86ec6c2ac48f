/*
 * Binds Channel rows for a BindingAdapter. DiffUtil matches rows by identifier and rebinds them
 * when equals differs. Each row is inflated from SimpleChannelItemBinding, and binding fills the
 * name and poster and hands the root view and channel to setRowClick.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.domain.model.Channel;

import app.image.ImageLoader;
import databinding.SimpleChannelItemBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.BindingAdapter;

/**
 * The channel list: each row shows a channel's poster and name, and a tap goes to bindCallback.
 */
public final class ChannelAdapter extends BindingAdapter<Channel> {

    @Override
    public DiffUtil.ItemCallback<Channel> createItemCallback() {
        return new DiffUtil.ItemCallback<Channel>() {
            @Override
            public boolean areItemsTheSame(Channel oldItem, Channel newItem) {
                // Intrinsics.areEqual is null-safe, so two channels that both lack an identifier
                // count as the same row.
                return Intrinsics.areEqual(oldItem.getIdentifier(), newItem.getIdentifier());
            }

            @Override
            public boolean areContentsTheSame(Channel oldItem, Channel newItem) {
                // Rests on Channel's equals: a channel that keeps its identifier but changes its
                // name or poster is rebound in place, not removed and re-added.
                return oldItem.equals(newItem);
            }
        };
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return SimpleChannelItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Channel channel = getDiffer().getCurrentList().get(position);
        // The cast holds only while createBinding returns a SimpleChannelItemBinding.
        SimpleChannelItemBinding binding = (SimpleChannelItemBinding) ((BindingViewHolder) holder).binding;
        binding.tvChannelName.setText(channel.getChannelName());
        ImageLoader.loadImage(binding.ivPoster, channel.getPoster());
        setRowClick(binding.getRoot(), channel);
    }
}

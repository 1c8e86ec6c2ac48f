/*
 * RecyclerView adapter for drawer entries, built on BindingAdapter. createBinding inflates
 * simple_nav_item and requires its icon and title children. onBindViewHolder fills them from the
 * NavItem at that position in the differ's current list and attaches a NavItemClickListener.
 * createItemCallback supplies NavItemDiffCallback so the differ can compare list updates.
 */
package app.mainnav;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import app.image.ImageLoader;

import databinding.NavItemBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.NavItem;

import ui.binding.BindingAdapter;

public final class NavItemAdapter extends BindingAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) viewHolder;
        // Items come from the differ's current list, so position must be a valid index into that
        // list.
        NavItem item = (NavItem) getDiffer().getCurrentList().get(position);
        NavItemBinding binding = (NavItemBinding) holder.binding;
        ShapeableImageView ivMenu = binding.ivMenu;
        Intrinsics.checkNotNullExpressionValue(ivMenu, "ivMenu");
        ImageLoader.loadImage(ivMenu, item.getIconResId());
        binding.tvMenu.setText(item.getTitleResId());
        // A new listener is made on each bind and captures this row's item, so a recycled row
        // reports the item it currently shows.
        binding.getRoot().setOnClickListener(new NavItemClickListener(this, item));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.simple_nav_item, parent, false);
        // viewId tracks the child being looked up, so the exception names the first missing one:
        // ivMenu if the icon is absent, otherwise tvMenu.
        int viewId = R.id.ivMenu;
        ShapeableImageView ivMenu = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivMenu);
        if (ivMenu != null) {
            viewId = R.id.tvMenu;
            MaterialTextView tvMenu = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tvMenu);
            if (tvMenu != null) {
                return new NavItemBinding((LinearLayoutCompat) view, ivMenu, tvMenu);
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        // A layout without both required children fails here instead of returning a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final DiffUtil.ItemCallback<NavItem> createItemCallback() {
        return new NavItemDiffCallback();
    }
}

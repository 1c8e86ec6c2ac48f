/*
 * RecyclerView adapter that shows Setting items as rows with an icon and a title. It diffs lists
 * with SettingsDiffCallback and inflates each row by hand into a SimpleSettingItemBinding. On bind
 * it loads the icon and sets the title. It also attaches a SettingClickListener that sends clicks
 * to the adapter's bindCallback.
 */
package settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.Setting;

import databinding.SimpleSettingItemBinding;

import app.image.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.BindingAdapter;

import androidx.viewbinding.ViewBinding;

public final class SettingsAdapter extends BindingAdapter {

    @Override
    public final DiffUtil.ItemCallback<Setting> createItemCallback() {
        return new SettingsDiffCallback();
    }

    /**
     * Items count as the same when they are equal, and as unchanged when their hash codes match.
     */
    public static final class SettingsDiffCallback extends DiffUtil.ItemCallback<Setting> {
        @Override
        public final boolean areItemsTheSame(Setting oldItem, Setting newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
        @Override
        public final boolean areContentsTheSame(Setting oldItem, Setting newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = inflater.inflate(R.layout.simple_setting_item, viewGroup, false);
        // Tracks which required view is missing for the error message.
        int missingId = R.id.ivIcon;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.ivIcon);
        if (imageView != null) {
            int titleId = R.id.tvTitle;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvTitle);
            if (materialTextView != null) {
                return new SimpleSettingItemBinding((LinearLayoutCompat) root, imageView, materialTextView);
            }

            // The icon was found but the title was not, so the error names tvTitle. If ivIcon is
            // missing, the message names ivIcon's full resource name.
            missingId = titleId;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) viewHolder;
        // Reads from the differ's current list, so the position must fall within the list last
        // submitted.
        Setting setting = (Setting) getDiffer().getCurrentList().get(position);
        SimpleSettingItemBinding binding = (SimpleSettingItemBinding) holder.binding;

        ShapeableImageView imageView = binding.ivIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
        ImageLoader.loadImage(imageView, setting.getIconResId());

        binding.tvTitle.setText(setting.getTitleResId());

        View root = binding.rootView;
        // A new listener is created on each bind and captures this row's current Setting. It
        // replaces the listener a recycled holder had for its earlier item.
        root.setOnClickListener(new SettingClickListener(this, setting));
    }

}

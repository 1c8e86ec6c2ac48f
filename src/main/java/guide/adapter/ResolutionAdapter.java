/*
 * Shows the available stream resolutions as checkable rows through SimpleResolutionItemBinding,
 * with list changes diffed by the base class's differ. submitList hands the list to the differ,
 * which matches items by id and compares their contents with equals. Each bind checks the row
 * whose item equals selectedResolution and routes taps to resolutionListener.
 */
package guide.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.domain.model.Resolution;

import java.util.List;

import databinding.SimpleResolutionItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.binding.BindingAdapter;

/**
 * The stream's qualities to pick from; the one in use is checked. A tap goes to resolutionListener.
 */
public final class ResolutionAdapter extends BindingAdapter<Resolution> {
    public Function2<android.view.View, Resolution, Unit> resolutionListener;
    /**
     * Compared with equals at bind time; under the equals contract a null value leaves every row
     * unchecked. Assigning it redraws nothing, so rows show a new value only when they are next
     * bound.
     */
    public Resolution selectedResolution;

    /**
     * The differ diffs the new list against the current one, matching items by id in
     * areItemsTheSame and comparing their contents with equals.
     */
    public void submitList(List<Resolution> resolutions) {
        getDiffer().submitList(resolutions);
    }

    @Override
    public DiffUtil.ItemCallback<Resolution> createItemCallback() {
        return new DiffUtil.ItemCallback<Resolution>() {
            @Override
            public boolean areItemsTheSame(Resolution oldItem, Resolution newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(Resolution oldItem, Resolution newItem) {
                return oldItem.equals(newItem);
            }
        };
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return SimpleResolutionItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Resolution resolution = getDiffer().getCurrentList().get(position);
        SimpleResolutionItemBinding binding = (SimpleResolutionItemBinding) ((BindingViewHolder) holder).binding;
        binding.tvResolution.setText(resolution.getName());
        // The checked state is set on every bind, so a recycled row does not keep an earlier
        // check.
        binding.tvResolution.setChecked(resolution.equals(selectedResolution));
        // The listener is read when the tap happens; while it is null a tap is ignored.
        binding.tvResolution.setOnClickListener(view -> {
            if (resolutionListener != null) {
                resolutionListener.invoke(view, resolution);
            }
        });
    }
}

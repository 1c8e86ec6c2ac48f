/*
 * Binds programme guide entries into rows through SimpleProgramItemBinding, with list changes
 * diffed by the base class's differ. setItems passes a new list to the differ, which matches
 * entries by id and compares their contents with equals. setNowPlaying stores a row position and
 * redraws every row, because the bold style depends on position and not on item data.
 */
package guide.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.domain.model.ProgramGuide;

import java.util.List;

import databinding.SimpleProgramItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.binding.BindingAdapter;

/**
 * A channel's programme schedule: time and name of each programme; the programme on now is in
 * bold. Tapping a programme's time goes to timeIndicatorClickListener.
 */
public final class ProgramGuideAdapter extends BindingAdapter<ProgramGuide> {
    public Function2<android.view.View, ProgramGuide, Unit> timeIndicatorClickListener;
    /**
     * -1 matches no position, so no row is bold until setNowPlaying is called.
     */
    public int nowPlayingIndex = -1;

    public void setItems(List<ProgramGuide> items) {
        getDiffer().submitList(items);
    }

    public void setNowPlaying(int index) {
        nowPlayingIndex = index;
        // The items themselves have not changed, so a diff would find nothing to update; every row
        // is rebound to move the bold style.
        notifyDataSetChanged();
    }

    @Override
    public DiffUtil.ItemCallback<ProgramGuide> createItemCallback() {
        return new DiffUtil.ItemCallback<ProgramGuide>() {
            @Override
            public boolean areItemsTheSame(ProgramGuide oldItem, ProgramGuide newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(ProgramGuide oldItem, ProgramGuide newItem) {
                return oldItem.equals(newItem);
            }
        };
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return SimpleProgramItemBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgramGuide guide = getDiffer().getCurrentList().get(position);
        SimpleProgramItemBinding binding = (SimpleProgramItemBinding) ((BindingViewHolder) holder).binding;
        // Time and AM/PM are joined by one space; for example "09:30" and "PM" give "09:30 PM".
        binding.tvProgramTime.setText(guide.getProgramTime() + " " + guide.getAmPm());
        binding.tvProgramName.setText(guide.getProgramName());
        // Both branches set a typeface, so a recycled row that was bold goes back to normal.
        binding.tvProgramName.setTypeface(null, position == nowPlayingIndex ? Typeface.BOLD : Typeface.NORMAL);
        // The listener field is read when the tap happens, not at bind time, so it can be set
        // after rows are shown; while it is null a tap does nothing.
        binding.tvProgramTime.setOnClickListener(view -> {
            if (timeIndicatorClickListener != null) {
                timeIndicatorClickListener.invoke(view, guide);
            }
        });
    }
}

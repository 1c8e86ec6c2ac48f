package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A list adapter whose rows are view bindings. Items are submitted through getDiffer(), and a row
 * click goes to bindCallback with the row's item.
 */
public abstract class BindingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function2<View, T, Unit> bindCallback;
    private AsyncListDiffer<T> differ;

    public abstract DiffUtil.ItemCallback<T> createItemCallback();

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    public final AsyncListDiffer<T> getDiffer() {
        if (differ == null) {
            differ = new AsyncListDiffer<>(this, createItemCallback());
        }
        return differ;
    }

    /** A tap on the row goes to bindCallback with the row's item. */
    protected final void setRowClick(View row, T item) {
        row.setOnClickListener(view -> {
            if (bindCallback != null) {
                bindCallback.invoke(view, item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(createBinding(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public int getItemCount() {
        return getDiffer().getCurrentList().size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet that inflates its layout and binds its views once the view exists. binding is set
 * from onViewCreated until onDestroyView.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    private final int layoutId;
    public ViewBinding binding;

    public BaseBottomSheetFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract ViewBinding createViewBinding(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = createViewBinding(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

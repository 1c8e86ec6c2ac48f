package ui.binding;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment that inflates its layout and binds its views once the view exists. binding is set
 * from onViewCreated until onDestroyView.
 */
public abstract class BindingFragment<VM extends BaseViewModel, VB extends ViewBinding> extends Fragment {
    public VB binding;

    public BindingFragment(int layoutId) {
        super(layoutId);
    }

    public abstract VM getViewModel();

    public abstract VB createBinding(View view);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = createBinding(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}

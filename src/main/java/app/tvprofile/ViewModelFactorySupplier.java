package app.tvprofile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kd.j_2;

public final class ViewModelFactorySupplier extends j_2 implements jd.a_2 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Takes the activity's factory, not this fragment's overridden
        // getDefaultViewModelProviderFactory, so the activity's factory builds the view model.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        v9.b_2.h(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

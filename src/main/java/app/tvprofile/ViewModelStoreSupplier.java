package app.tvprofile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kd.j_2;

public final class ViewModelStoreSupplier extends j_2 implements jd.a_2 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws when the fragment is not attached, so invoke this only after
        // attach.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        v9.b_2.h(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}

package app.tvprofile;

import androidx.fragment.app.Fragment;

import kd.j_2;

public final class CreationExtrasSupplier extends j_2 implements jd.a_2 {
    public final Fragment fragment;

    public CreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the activity's creation extras, to match the activity-owned store the view model
        // lives in.
        p1.a_2 defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        v9.b_2.h(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}

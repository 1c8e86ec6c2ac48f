/*
 * Binds the settings layout's language chip group and option list together with its
 * LinearLayoutCompat root. inflate creates the tree and passes it to bind, which requires
 * chipGroupLanguage then rvSettingOption and casts the root only after both are found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_settings.xml that the code uses.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ChipGroup chipGroupLanguage;
    public final RecyclerView rvSettingOption;

    public FragmentSettingsBinding(LinearLayoutCompat rootView, ChipGroup chipGroupLanguage, RecyclerView rvSettingOption) {
        this.rootView = rootView;
        this.chipGroupLanguage = chipGroupLanguage;
        this.rvSettingOption = rvSettingOption;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the view out of the parent while still using the
        // parent for layout params. The branch below attaches the view and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSettingsBinding bind(View rootView) {
        // Example: if rvSettingOption is missing, chipGroupLanguage was already found, but the
        // exception names rvSettingOption and no binding is returned.
        int id;
        id = R.id.chipGroupLanguage;
        ChipGroup chipGroupLanguage = ViewBindings.findChildViewById(rootView, id);
        if (chipGroupLanguage == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvSettingOption;
        RecyclerView rvSettingOption = ViewBindings.findChildViewById(rootView, id);
        if (rvSettingOption == null) {
            throw missing(rootView, id);
        }
        return new FragmentSettingsBinding((LinearLayoutCompat) rootView, chipGroupLanguage, rvSettingOption);
    }

    /**
     * Only builds the exception; callers throw it, with the id's full resource name in the text.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

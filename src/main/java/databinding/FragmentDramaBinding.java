/*
 * Wraps the drama fragment layout and exposes only its RelativeLayout root, since no child views
 * are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_drama.xml that the code uses.
 */
public final class FragmentDramaBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public FragmentDramaBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller must add getRoot to a hierarchy itself.
     */
    public static FragmentDramaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDramaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to check, binding cannot report a missing view. It fails only with
     * ClassCastException when the root is not a RelativeLayout.
     */
    public static FragmentDramaBinding bind(View rootView) {
        return new FragmentDramaBinding((RelativeLayout) rootView);
    }
}

/*
 * Wraps the authentication layout and exposes only its ConstraintLayout root, since no child views
 * are bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_auth.xml that the code uses.
 */
public final class AuthBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public AuthBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is added to parent only when attachToParent is true; otherwise the caller must
     * place getRoot in the hierarchy.
     */
    public static AuthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookups happen here, so the only failure is a ClassCastException when the root is
     * not a ConstraintLayout.
     */
    public static AuthBinding bind(View rootView) {
        return new AuthBinding((ConstraintLayout) rootView);
    }
}

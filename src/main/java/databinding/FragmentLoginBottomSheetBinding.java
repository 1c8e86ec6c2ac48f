/*
 * Holds the login bottom sheet's FrameLayout root and its close image, so a caller reaches that
 * image without searching. inflate hands the new tree to bind, which requires ivClose before
 * casting the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_login_bottom_sheet.xml that the code uses.
 */
public final class FragmentLoginBottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ShapeableImageView ivClose;

    public FragmentLoginBottomSheetBinding(FrameLayout rootView, ShapeableImageView ivClose) {
        this.rootView = rootView;
        this.ivClose = ivClose;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentLoginBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only gives layout params to the inflated root. If attachToParent is true, the
     * root is added afterwards and the parent must not be null.
     */
    public static FragmentLoginBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException through missing when ivClose is not found under the root. A root
     * that is not a FrameLayout fails the cast instead.
     */
    public static FragmentLoginBottomSheetBinding bind(View rootView) {
        int id;
        id = R.id.ivClose;
        ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            throw missing(rootView, id);
        }
        return new FragmentLoginBottomSheetBinding((FrameLayout) rootView, ivClose);
    }

    /**
     * The message names the id by its full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

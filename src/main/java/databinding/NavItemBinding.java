/*
 * Binds a navigation entry built from simple_nav_item, holding its icon and label alongside the
 * root. inflate creates the tree and passes it to bind, which requires ivMenu then tvMenu before
 * casting the root to LinearLayoutCompat.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of simple_nav_item.xml that the code uses.
 */
public final class NavItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ShapeableImageView ivMenu;
    public final MaterialTextView tvMenu;

    public NavItemBinding(LinearLayoutCompat rootView, ShapeableImageView ivMenu, MaterialTextView tvMenu) {
        this.rootView = rootView;
        this.ivMenu = ivMenu;
        this.tvMenu = tvMenu;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static NavItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout inflated is simple_nav_item. With attachToRoot false the parent only sets
        // layout params, and attaching is left to the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_nav_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavItemBinding bind(View rootView) {
        // If ivMenu is absent, the error names it and tvMenu is not searched; otherwise tvMenu is
        // checked next.
        int id;
        id = R.id.ivMenu;
        ShapeableImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
        if (ivMenu == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvMenu;
        MaterialTextView tvMenu = ViewBindings.findChildViewById(rootView, id);
        if (tvMenu == null) {
            throw missing(rootView, id);
        }
        return new NavItemBinding((LinearLayoutCompat) rootView, ivMenu, tvMenu);
    }

    /**
     * Builds the exception for bind to throw, naming the id by its full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

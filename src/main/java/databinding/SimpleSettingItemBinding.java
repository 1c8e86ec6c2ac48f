/*
 * Binds one settings row from simple_setting_item, keeping its icon and title with the
 * LinearLayoutCompat root. inflate creates the tree and hands it to bind, which requires ivIcon
 * then tvTitle and casts the root only when both are found.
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
 * The views of simple_setting_item.xml that the code uses.
 */
public final class SimpleSettingItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ShapeableImageView ivIcon;
    public final MaterialTextView tvTitle;

    public SimpleSettingItemBinding(LinearLayoutCompat rootView, ShapeableImageView ivIcon, MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SimpleSettingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleSettingItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent shapes layout params but gains no child here. The
        // next branch adds the view when asked, which fails at addView if parent is null.
        View root = inflater.inflate(R.layout.simple_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleSettingItemBinding bind(View rootView) {
        // Example: a row lacking ivIcon throws naming ivIcon at once, and tvTitle is never
        // searched.
        int id;
        id = R.id.ivIcon;
        ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvTitle;
        MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw missing(rootView, id);
        }
        return new SimpleSettingItemBinding((LinearLayoutCompat) rootView, ivIcon, tvTitle);
    }

    /**
     * Builds, but does not throw, the exception; its text holds the id's full resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

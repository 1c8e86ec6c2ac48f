/*
 * Binds a resolution row from simple_resolution_item, holding its CheckedTextView and FrameLayout
 * root. inflate builds the tree, and bind requires tvResolution before casting the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of simple_resolution_item.xml that the code uses.
 */
public final class SimpleResolutionItemBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * A CheckedTextView, so callers can set its checked state directly.
     */
    public final CheckedTextView tvResolution;

    public SimpleResolutionItemBinding(FrameLayout rootView, CheckedTextView tvResolution) {
        this.rootView = rootView;
        this.tvResolution = tvResolution;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SimpleResolutionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleResolutionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives only layout params. Attaching happens below on request, and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.simple_resolution_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tvResolution is missing, missing throws before the cast. A root that is not a FrameLayout
     * fails with ClassCastException instead.
     */
    public static SimpleResolutionItemBinding bind(View rootView) {
        int id;
        id = R.id.tvResolution;
        CheckedTextView tvResolution = ViewBindings.findChildViewById(rootView, id);
        if (tvResolution == null) {
            throw missing(rootView, id);
        }
        return new SimpleResolutionItemBinding((FrameLayout) rootView, tvResolution);
    }

    /**
     * Turns the id into its full resource name for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

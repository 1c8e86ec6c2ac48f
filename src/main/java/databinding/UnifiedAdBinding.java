/*
 * Holds the ad layout's FrameLayout root and its countdown TextView, found once by id. Both
 * inflate overloads lead to bind, which throws a NullPointerException naming the id if the text
 * view is absent. getRoot returns the frame for the caller to place.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of unified_ad.xml that the code uses.
 */
public final class UnifiedAdBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tvTimeRemaining;

    public UnifiedAdBinding(FrameLayout rootView, TextView tvTimeRemaining) {
        this.rootView = rootView;
        this.tvTimeRemaining = tvTimeRemaining;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UnifiedAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnifiedAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the view is added by hand afterwards, so
        // a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.unified_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UnifiedAdBinding bind(View rootView) {
        int id;
        id = R.id.tvTimeRemaining;
        TextView tvTimeRemaining = ViewBindings.findChildViewById(rootView, id);
        if (tvTimeRemaining == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout's root to be a FrameLayout, or it throws
        // ClassCastException.
        return new UnifiedAdBinding((FrameLayout) rootView, tvTimeRemaining);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

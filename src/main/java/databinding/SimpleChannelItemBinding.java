/*
 * Binds one channel row from simple_channel_item, holding its poster image and name text alongside
 * the root, so callers can fill a row without repeated lookups. inflate creates the tree, and bind
 * requires ivPoster then tvChannelName before casting the root to LinearLayoutCompat.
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
 * The views of simple_channel_item.xml that the code uses.
 */
public final class SimpleChannelItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final ShapeableImageView ivPoster;
    public final MaterialTextView tvChannelName;

    public SimpleChannelItemBinding(LinearLayoutCompat rootView, ShapeableImageView ivPoster, MaterialTextView tvChannelName) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.tvChannelName = tvChannelName;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static SimpleChannelItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleChannelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row layout params without adding
        // it. The branch below adds it only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.simple_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleChannelItemBinding bind(View rootView) {
        // Example: with tvChannelName absent, ivPoster is found, then the exception names
        // tvChannelName and no binding is made.
        int id;
        id = R.id.ivPoster;
        ShapeableImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
        if (ivPoster == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvChannelName;
        MaterialTextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
        if (tvChannelName == null) {
            throw missing(rootView, id);
        }
        return new SimpleChannelItemBinding((LinearLayoutCompat) rootView, ivPoster, tvChannelName);
    }

    /**
     * Creates the exception for bind to throw; the id becomes its full resource name in the
     * message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

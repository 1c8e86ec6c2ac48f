/*
 * Wraps the live channel layout, exposing its root and the single channel list it must contain.
 * inflate creates the tree, and bind checks that the list exists before casting the root to
 * LinearLayoutCompat.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of fragment_live_channel.xml that the code uses.
 */
public final class FragmentLiveChannelBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final RecyclerView rvChannels;

    public FragmentLiveChannelBinding(LinearLayoutCompat rootView, RecyclerView rvChannels) {
        this.rootView = rootView;
        this.rvChannels = rvChannels;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static FragmentLiveChannelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. Attaching is done by addView after inflation, which
     * needs a non-null parent whenever attachToParent is true.
     */
    public static FragmentLiveChannelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_live_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing rvChannels throws before the cast, so a wrong root type only shows as
     * ClassCastException once the list is found.
     */
    public static FragmentLiveChannelBinding bind(View rootView) {
        int id;
        id = R.id.rvChannels;
        RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
        if (rvChannels == null) {
            throw missing(rootView, id);
        }
        return new FragmentLiveChannelBinding((LinearLayoutCompat) rootView, rvChannels);
    }

    /**
     * Turns the id into its full resource name for the error text.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

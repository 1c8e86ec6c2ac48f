/*
 * Exposes the watch history screen's RelativeLayout root under a typed getter. inflate builds the
 * tree and bind wraps it, with no child lookups because this layout binds none.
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
 * The views of fragment_watch_history.xml that the code uses.
 */
public final class FragmentWatchHistoryBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public FragmentWatchHistoryBinding(RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentWatchHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWatchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params only. Adding happens below, so a true attachToParent with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_watch_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root passes the cast and yields a binding whose root is null.
     */
    public static FragmentWatchHistoryBinding bind(View rootView) {
        return new FragmentWatchHistoryBinding((RelativeLayout) rootView);
    }
}

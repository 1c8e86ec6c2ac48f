/*
 * Binds the television main screen, whose FrameLayout root holds one fragment container used as
 * the navigation host. inflate creates the layout and hands its root to bind, which throws if the
 * container cannot be found under that root. The fragment container is the only child checked, so
 * a returned binding always has a non-null navHostFragment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_tv_main.xml that the code uses.
 */
public final class ActivityTvMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView navHostFragment;

    public ActivityTvMainBinding(FrameLayout rootView, FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a parent and is left detached.
     */
    public static ActivityTvMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTvMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tv_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvMainBinding bind(View rootView) {
        int id;
        id = R.id.navHostFragment;
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            throw missing(rootView, id);
        }
        return new ActivityTvMainBinding((FrameLayout) rootView, navHostFragment);
    }

    /**
     * Called only after a failed lookup; the message names the missing view by its resource name.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

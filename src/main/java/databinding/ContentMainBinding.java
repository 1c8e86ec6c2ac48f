/*
 * Binds the main content area, which holds a bottom navigation bar and the fragment container used
 * as the navigation host. It can be inflated on its own. ActivityMainBinding.bind also calls bind
 * on the included content view, so a missing child here fails the whole main screen binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of content_main.xml that the code uses.
 */
public final class ContentMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Both fields are non-null once bind returns, because bind throws before construction
     * otherwise.
     */
    public final BottomNavigationView bottomNav;
    public final FragmentContainerView navHostMainFragment;

    public ContentMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNav, FragmentContainerView navHostMainFragment) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.navHostMainFragment = navHostMainFragment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ContentMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent when one is given; the view is added to it only if
     * attachToParent is true.
     */
    public static ContentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentMainBinding bind(View rootView) {
        int id;
        id = R.id.bottomNav;
        BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
        if (bottomNav == null) {
            throw missing(rootView, id);
        }
        id = R.id.navHostMainFragment;
        FragmentContainerView navHostMainFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostMainFragment == null) {
            throw missing(rootView, id);
        }
        // Casting to ConstraintLayout means the included content root must be that type, or
        // ClassCastException is thrown here.
        return new ContentMainBinding((ConstraintLayout) rootView, bottomNav, navHostMainFragment);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

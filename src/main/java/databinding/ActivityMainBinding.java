/*
 * Holds typed references to the main drawer screen: the drawer root, a login button, the
 * navigation menu list, a text view and a nested binding for the included main content. bind
 * checks each required child in a fixed order and throws for the first one missing. It then hands
 * the included content view to ContentMainBinding.bind, whose own checks run last. Both inflate
 * paths end in bind, so they give the same guarantees.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.calterex.bangladeshtelevision.R;

/**
 * The views of activity_main.xml that the code uses.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final DrawerLayout rootView;
    /**
     * Same object as rootView, because bind passes the cast root for both; the drawer is the
     * layout's root view itself.
     */
    public final DrawerLayout drawerLayout;
    public final MaterialButton btnLogin;
    public final RecyclerView rvNavMenu;
    public final MaterialTextView tvBetterExperience;
    public final ContentMainBinding contentMain;

    public ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout, MaterialButton btnLogin, RecyclerView rvNavMenu, MaterialTextView tvBetterExperience, ContentMainBinding contentMain) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.btnLogin = btnLogin;
        this.rvNavMenu = rvNavMenu;
        this.tvBetterExperience = tvBetterExperience;
        this.contentMain = contentMain;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        id = R.id.btnLogin;
        MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
        if (btnLogin == null) {
            throw missing(rootView, id);
        }
        id = R.id.rvNavMenu;
        RecyclerView rvNavMenu = ViewBindings.findChildViewById(rootView, id);
        if (rvNavMenu == null) {
            throw missing(rootView, id);
        }
        id = R.id.tvBetterExperience;
        MaterialTextView tvBetterExperience = ViewBindings.findChildViewById(rootView, id);
        if (tvBetterExperience == null) {
            throw missing(rootView, id);
        }
        // The included layout is found by its own ID here and then bound separately. A missing
        // child inside it therefore surfaces as an exception from ContentMainBinding rather than
        // from this class.
        id = R.id.contentMain;
        View contentMainView = ViewBindings.findChildViewById(rootView, id);
        if (contentMainView == null) {
            throw missing(rootView, id);
        }
        ContentMainBinding contentMain = ContentMainBinding.bind(contentMainView);
        // Casting the root to DrawerLayout throws ClassCastException if bind is given a root of
        // any other type.
        return new ActivityMainBinding((DrawerLayout) rootView, (DrawerLayout) rootView, btnLogin, rvNavMenu, tvBetterExperience, contentMain);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

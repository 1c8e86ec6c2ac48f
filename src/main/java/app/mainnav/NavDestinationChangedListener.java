package app.mainnav;

import android.view.View;

import androidx.activity.n_2;

import bb.MainActivityBinding;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

import java.util.List;

import v1.w_2;

public final class NavDestinationChangedListener implements v1.k_2.b_2 {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    // Shows the bottom navigation only on top-level destinations.
    @Override
    public final void a(v1.k_2 navController, w_2 destination) {
        MainActivity activity = this.activity;
        int defaultValue = MainActivity.initialValue;
        v9.b_2.i(activity, "this$0");
        v9.b_2.i(navController, "<anonymous parameter 0>");
        v9.b_2.i(destination, "destination");
        // Matching is by destination.k against topLevelDestinations. Any destination not in that
        // list takes the n_2.k branch, so the bar follows every destination change.
        boolean contains = ((List) activity.topLevelDestinations.getValue()).contains(destination.k);
        View bottomNav = ((MainActivityBinding) activity.getBinding()).contentMain.bottomNav;
        v9.b_2.h(bottomNav, "binding.contentMain.bottomNav");
        if (contains) {
            bottomNav.setVisibility(0);
        } else {
            n_2.k(bottomNav);
        }
    }
}

/*
 * Keeps the bottom navigation bar in step with navigation. On every destination change it checks
 * whether the new destination's id is in the activity's top-level destination collection, then
 * sets the bar to VISIBLE or hides it with Views.hide.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.support.Views;

import databinding.ActivityMainBinding;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;


public final class NavDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavDestinationChangedListener(MainActivity activity) {
        this.activity = activity;
    }

    // Shows the bottom navigation only on top-level destinations.
    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle arguments) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The controller is only null-checked; it plays no part in the decision.
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Only the destination id matters. For example, going from a listed top-level fragment to
        // one not in the collection hides the bar, and returning shows it again.
        boolean contains = activity.getTopLevelDestinations().contains(destination.getId());
        View bottomNav = ((ActivityMainBinding) activity.getBinding()).contentMain.bottomNav;
        Intrinsics.checkNotNullExpressionValue(bottomNav, "binding.contentMain.bottomNav");
        if (contains) {
            bottomNav.setVisibility(View.VISIBLE);
        } else {
            Views.hide(bottomNav);
        }
    }
}

/*
 * Opens the end-side navigation drawer when a menu item is clicked. Before opening, it checks
 * whether the view model's userFactory holds a user. It hides the login button and the "better
 * experience" text for a signed-in user and shows both otherwise, so the drawer reflects the login
 * state each time it opens. The click is always reported as consumed.
 */
package app.mainnav;

import kotlin.jvm.internal.Intrinsics;

import android.view.MenuItem;
import android.view.View;

import app.ui.support.Views;
import androidx.drawerlayout.widget.DrawerLayout;
import com.calterex.bangladeshtelevision.R;

import databinding.ActivityMainBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

public final class MainMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(item, "it");
        // A non-null user means signed in, so both prompts are hidden with Views.hide. With no
        // user, both are set to VISIBLE.
        if ((activity.getMainViewModel().userFactory.getUser() != null ? 1 : 0) != 0) {
            MaterialButton btnLogin = ((ActivityMainBinding) activity.getBinding()).btnLogin;
            Intrinsics.checkNotNullExpressionValue(btnLogin, "binding.btnLogin");
            Views.hide(btnLogin);
            MaterialTextView tvBetterExperience = ((ActivityMainBinding) activity.getBinding()).tvBetterExperience;
            Intrinsics.checkNotNullExpressionValue(tvBetterExperience, "binding.tvBetterExperience");
            Views.hide(tvBetterExperience);
        } else {
            View tvBetterExperience = ((ActivityMainBinding) activity.getBinding()).tvBetterExperience;
            Intrinsics.checkNotNullExpressionValue(tvBetterExperience, "binding.tvBetterExperience");
            tvBetterExperience.setVisibility(View.VISIBLE);
            View btnLogin = ((ActivityMainBinding) activity.getBinding()).btnLogin;
            Intrinsics.checkNotNullExpressionValue(btnLogin, "binding.btnLogin");
            btnLogin.setVisibility(View.VISIBLE);
        }
        // 8388613 is Gravity.END: the drawer on the end side is opened.
        DrawerLayout drawerLayout = ((ActivityMainBinding) activity.getBinding()).drawerLayout;
        // The drawer is looked up by the navDrawer id inside the DrawerLayout. If that view is
        // missing, an IllegalArgumentException is thrown and nothing opens.
        View drawerView = drawerLayout.findViewById(R.id.navDrawer);
        if (drawerView == null) {
            throw new IllegalArgumentException(new StringBuilder("No drawer view found with gravity ").append("END").toString());
        }
        drawerLayout.openDrawer(drawerView);
        // Returning true tells the menu that the click was handled.
        return true;
    }
}

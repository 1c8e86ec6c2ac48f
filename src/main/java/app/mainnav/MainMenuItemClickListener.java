package app.mainnav;

import android.view.MenuItem;
import android.view.View;

import androidx.activity.n_2;
import androidx.drawerlayout.widget.DrawerLayout;

import bb.MainActivityBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

/**
 * Menu action that sets the login prompt for the session state, then passes the end-side drawer to
 * DrawerLayout.o; it always returns true.
 */
public final class MainMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public MainMenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MainActivity activity = this.activity;
        int defaultValue = MainActivity.initialValue;
        v9.b_2.i(activity, "this$0");
        v9.b_2.i(item, "it");
        // A signed-in user gets both the login button and the hint passed to n_2.k. A signed-out
        // user gets both made visible (0 is View.VISIBLE).
        if ((activity.getMainViewModel().sessionManager.getUser() != null ? 1 : 0) != 0) {
            MaterialButton btnLogin = ((MainActivityBinding) activity.getBinding()).btnLogin;
            v9.b_2.h(btnLogin, "binding.btnLogin");
            n_2.k(btnLogin);
            MaterialTextView tvBetterExperience = ((MainActivityBinding) activity.getBinding()).tvBetterExperience;
            v9.b_2.h(tvBetterExperience, "binding.tvBetterExperience");
            n_2.k(tvBetterExperience);
        } else {
            View tvBetterExperience = ((MainActivityBinding) activity.getBinding()).tvBetterExperience;
            v9.b_2.h(tvBetterExperience, "binding.tvBetterExperience");
            tvBetterExperience.setVisibility(0);
            View btnLogin = ((MainActivityBinding) activity.getBinding()).btnLogin;
            v9.b_2.h(btnLogin, "binding.btnLogin");
            btnLogin.setVisibility(0);
        }
        // 8388613 is Gravity.END: the drawer on the end side is opened.
        DrawerLayout drawerLayout = ((MainActivityBinding) activity.getBinding()).drawerLayout;
        View drawerView = drawerLayout.e(8388613);
        // If no drawer sits on the end side, the click throws here instead of being silently
        // ignored.
        if (drawerView == null) {
            throw new IllegalArgumentException(android.support.v4.media.b_2.f("No drawer view found with gravity ").append(DrawerLayout.j(8388613)).toString());
        }
        drawerLayout.o(drawerView);
        return true;
    }
}

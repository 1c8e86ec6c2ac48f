/*
 * Click handler for the profile screen. It looks up the fragment's NavController at click time and
 * moves to the TV activation destination.
 */
package profilescreen;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.ProfileFragment;

/**
 * Opens the screen that pairs a TV with this account.
 */
public final class ProfileActionClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileActionClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.activateTvFragment);
    }
}

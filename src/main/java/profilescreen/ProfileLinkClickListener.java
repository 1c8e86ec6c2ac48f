/*
 * Click handler that passes the privacy policy Setting constant to the profile fragment's
 * openInternalWebView. The fragment alone decides how that page is opened.
 */
package profilescreen;

import android.view.View;

import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.ProfileFragment;

/**
 * Opens the privacy policy from the profile.
 */
public final class ProfileLinkClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileLinkClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.openInternalWebView(Setting.BTV_PRIVACY_POLICY);
    }
}

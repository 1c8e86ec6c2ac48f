package clicks;

import android.view.View;

import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.ProfileFragment;

/**
 * Opens a page of the broadcaster from the profile: kind 1 the web site, any other kind the terms
 * of use.
 */
public final class ProfileTvClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int kind;

    public ProfileTvClickListener(ProfileFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.openInternalWebView(kind == 1 ? Setting.BTV_WEB_SITE : Setting.BTV_TERMS_OF_USE);
    }
}

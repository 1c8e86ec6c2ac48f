package facebookauth;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;

/**
 * The activity level of the component injects the sign-in screen; it has no injected fields.
 */
public interface HiltFragmentInjector {
    void injectAuthActivity(AuthActivity activity);
}

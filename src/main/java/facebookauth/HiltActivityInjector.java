/*
 * Performs Hilt member injection for the auth activity the first time a context becomes available.
 * The injected flag is set before injecting, which makes later callbacks no-ops. The activity's
 * generated component is cast to HiltFragmentInjector and the activity to AuthActivity, so both
 * casts must hold.
 */
package facebookauth;

import android.content.Context;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.Hilt_AuthActivity;

import contextcallbacks.ContextInjectionCallback;

/**
 * Injects the activity's dependencies once, when its context becomes available.
 */
public final class HiltActivityInjector implements ContextInjectionCallback {

    public final Hilt_AuthActivity activity;

    public HiltActivityInjector(Hilt_AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context base) {
        Hilt_AuthActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;

            HiltFragmentInjector injector = (HiltFragmentInjector) activity.generatedComponent();
            AuthActivity authActivity = (AuthActivity) activity;
            injector.injectAuthActivity(authActivity);
        }
    }


}

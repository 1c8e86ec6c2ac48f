package consent;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.splash.SplashScreenActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Shows the consent form once it has loaded; the launcher goes on when the user dismisses it.
 */
public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final SplashScreenActivity activity;

    public ConsentFormLoadListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        consentForm.show(activity, formError -> activity.navigateNext());
    }
}

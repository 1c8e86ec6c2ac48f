package activation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.Hilt_ActivateTvActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class ActivateContextListener implements OnContextAvailableListener {
    public final Hilt_ActivateTvActivity activity;

    public ActivateContextListener(Hilt_ActivateTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ActivateTvInjector) activity.generatedComponent()).injectActivateTvActivity((ActivateTvActivity) activity);
        }
    }
}

/*
 * Runs member injection for MainActivity when its context becomes available. The activity's
 * injected flag makes sure injection runs at most once, even if the callback fires again.
 */
package app.mainnav;

import android.content.Context;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.Hilt_MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

public final class MainActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjectListener(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before inject runs, so any later callback skips injection.
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).inject((MainActivity) activity);
        }
    }
}

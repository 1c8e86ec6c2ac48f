/*
 * Runs member injection for the country-restriction activity through its component when its
 * context becomes available. The activity's injected flag is checked and set first, so injection
 * happens at most once for each activity instance.
 */
package hooks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calterex.bangladeshtelevision.presentation.tv.activities.restriction.Hilt_TvCountryRestrictionActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.restriction.TvCountryRestrictionActivity;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_TvCountryRestrictionActivity activity;

    public ContextAvailableListener(Hilt_TvCountryRestrictionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The cast on the next line requires the activity to be a
            // TvCountryRestrictionActivity.
            activity.injected = true;
            ((TvCountryRestrictionInjector) activity.generatedComponent()).injectTvCountryRestrictionActivity((TvCountryRestrictionActivity) activity);
        }
    }
}

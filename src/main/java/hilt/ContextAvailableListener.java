/*
 * Runs member injection for the TV main activity through its component the first time its context
 * becomes available. The injected flag, which is shared with the activity, stops any later
 * callback from injecting again.
 */
package hilt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.calterex.bangladeshtelevision.presentation.tv.activities.Hilt_TvMainActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_TvMainActivity activity;

    public ContextAvailableListener(Hilt_TvMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the inject call, so a repeat callback finds it true and skips
            // injection.
            activity.injected = true;
            ((TvMainActivityInjector) activity.generatedComponent()).injectTvMainActivity((TvMainActivity) activity);
        }
    }
}

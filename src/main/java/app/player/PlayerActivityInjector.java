package app.player;

import android.content.Context;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.Hilt_PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

public final class PlayerActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {

    public final Hilt_PlayerActivity activity;

    public PlayerActivityInjector(Hilt_PlayerActivity activity) {
        this.activity = activity;
    }

    // Injects the activity once, as soon as a context is available.
    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated calls skip injection. If inject throws,
        // the flag stays set and injection is not retried.
        if (!activity.injected) {
            activity.injected = true;
            ((PlayerComponent) activity.generatedComponent())
                    .inject((PlayerActivity) activity);
        }
    }
}

package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final PlayerActivity activity;

    public CloseClickListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Any click closes the player activity. The clicked view is ignored.
        activity.finish();
    }
}

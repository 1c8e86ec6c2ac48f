package app.player;

import android.view.View;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

public final class PlayerControlClickListener implements View.OnClickListener {

    public final PlayerActivity activity;

    public PlayerControlClickListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        // Every click goes to the activity's static handler, whichever view fired it.
        PlayerActivity.enterPipMode(activity);
    }
}

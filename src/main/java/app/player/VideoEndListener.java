package app.player;

import com.google.android.gms.ads.VideoController;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

public final class VideoEndListener extends VideoController.VideoLifecycleCallbacks {

    public final PlayerActivity activity;

    public VideoEndListener(PlayerActivity playerActivity) {
        activity = playerActivity;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        // Ad video end and ad load failure both start the stream.
        activity.startStream();
    }
}

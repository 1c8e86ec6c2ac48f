/*
 * Two static hooks with empty bodies; the listener and flag passed in are ignored.
 */
package app.player;

import com.google.android.exoplayer2.ExoPlayer;

public final class AudioOffloadHelper {
    public static void notifyOffloadSchedulingChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean offloadSchedulingEnabled) {
    }

    public static void notifySleepingChanged(ExoPlayer.AudioOffloadListener audioOffloadListener, boolean sleepingForOffload) {
    }
}

/*
 * Wraps one player callback for a ListenerSet, choosing by eventType among playback-state,
 * repeat-mode and play-when-ready notifications. payload is read as a different type in each case,
 * so it must match the eventType the creator passes.
 */
package app.event;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import app.player.PlaybackState;

public final class PlayerStateEvent implements ListenerSet.Event {

    public final int eventType;

    public final Object payload;

    public final int value;


    public PlayerStateEvent(Object payload, int value , int eventType) {
        this.eventType = eventType;
        this.payload = payload;
        this.value = value;
    }


    @Override
    public void invoke(Object listener) {
        // Cases 0 and 1 treat payload as an EventTime and the listener as an AnalyticsListener.
        // Every other eventType treats payload as a PlaybackState and the listener as a
        // Player.Listener.
        switch (eventType) {
            case 0:
                ((AnalyticsListener) listener).onPlaybackStateChanged((AnalyticsListener.EventTime) this.payload, this.value);
                break;
            case 1:
                ((AnalyticsListener) listener).onRepeatModeChanged((AnalyticsListener.EventTime) this.payload, this.value);
                break;
            default:
                PlaybackState playbackInfo = (PlaybackState) this.payload;
                int playbackState = this.value;
                Player.Listener player = (Player.Listener) listener;
                // Only playWhenReady is read from the PlaybackState, and value is passed as the
                // second argument.
                player.onPlayWhenReadyChanged(playbackInfo.playWhenReady, playbackState);
                break;
        }
    }
}

/*
 * Defers delivery of either a tracks change or a playback-parameters change. The constructor keeps
 * a subject, a payload and a type code, and invoke casts the subject to an EventTime and the
 * payload to the argument type of the chosen callback.
 */
package app.event;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

// Forwards to one of the collector callbacks, chosen by eventType, or builds track infos.
public final class TrackInfoAnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    /**
     * Only invoke uses this field, casting it to AnalyticsListener.EventTime without a check, so
     * any other type throws ClassCastException.
     */
    public final Object subject;
    /**
     * Tracks when eventType is 0, and PlaybackParameters for any other value, negatives included.
     */
    public final Object payload;

    public TrackInfoAnalyticsEvent(Object subject, Object payload, int eventType) {
        this.eventType = eventType;
        this.subject = subject;
        this.payload = payload;
    }

    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return null;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) listener).onTracksChanged((AnalyticsListener.EventTime) this.subject, (Tracks) this.payload);
                return;
            default:
                ((AnalyticsListener) listener).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.subject, (PlaybackParameters) this.payload);
                return;
        }
    }
}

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
    /**
     * The fields serve two roles. For create, subject is a Parameters object and payload an int[].
     * For invoke, subject is an EventTime and payload is Tracks (type 0) or PlaybackParameters
     * (otherwise).
     */
    public final int eventType;
    public final Object subject;
    public final Object payload;

    public TrackInfoAnalyticsEvent(Object obj, Object obj2, int i) {
        this.eventType = i;
        this.subject = obj;
        this.payload = obj2;
    }

    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return null;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.subject, (Tracks) this.payload);
                return;
            default:
                ((AnalyticsListener) obj).onPlaybackParametersChanged((AnalyticsListener.EventTime) this.subject, (PlaybackParameters) this.payload);
                return;
        }
    }
}

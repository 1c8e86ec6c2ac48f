package app.event;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

// Forwards to one of the collector callbacks, chosen by eventType.
public final class IndexedAnalyticsEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;

    public IndexedAnalyticsEvent(AnalyticsListener.EventTime eventTime, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Only 0 reports a seek start; every other value, including negatives and unknown codes, a release.
        // The listener is cast unchecked, so a non-AnalyticsListener throws ClassCastException.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) listener).onSeekStarted(this.eventTime);
                return;
            default:
                ((AnalyticsListener) listener).onPlayerReleased(this.eventTime);
                return;
        }
    }
}

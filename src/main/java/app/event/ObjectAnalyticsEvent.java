/*
 * Holds an event time, one argument and a type code until a ListenerSet calls invoke. invoke casts
 * the listener to AnalyticsListener and the argument to the type the chosen callback expects.
 */
package app.event;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

// Forwards to one of the collector callbacks, chosen by eventType.
public final class ObjectAnalyticsEvent implements ListenerSet.Event {
    /**
     * 0 is an audio codec error and 1 a video codec error. Any other value, negatives included,
     * routes to the List form of onCues.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Must be an Exception for codes 0 and 1 and a List otherwise; a mismatch throws
     * ClassCastException in invoke.
     */
    public final Object argument;

    public ObjectAnalyticsEvent(AnalyticsListener.EventTime eventTime, Object argument, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.argument = argument;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) listener).onAudioCodecError(this.eventTime, (Exception) this.argument);
                return;
            case 1:
                ((AnalyticsListener) listener).onVideoCodecError(this.eventTime, (Exception) this.argument);
                return;
            default:
                ((AnalyticsListener) listener).onCues(this.eventTime, (List) this.argument);
                return;
        }
    }
}

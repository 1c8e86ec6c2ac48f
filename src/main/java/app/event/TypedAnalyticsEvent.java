/*
 * Delivers one of two video analytics callbacks to an AnalyticsListener in a ListenerSet, chosen
 * by eventType and given the stored eventTime.
 */
package app.event;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class TypedAnalyticsEvent implements ListenerSet.Event<AnalyticsListener> {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;

    public TypedAnalyticsEvent(AnalyticsListener.EventTime eventTime, Object payload, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public void invoke(AnalyticsListener analyticsListener) {
        // 0 reports a released decoder, with payload as its name String. Every other value reports
        // video enabled, with payload as DecoderCounters, so a mismatched payload fails with
        // ClassCastException.
        switch (eventType) {
            case 0:
                analyticsListener.onVideoDecoderReleased(eventTime, (String) payload);
                break;
            default:
                analyticsListener.onVideoEnabled(eventTime, (DecoderCounters) payload);
                break;
        }
    }


}

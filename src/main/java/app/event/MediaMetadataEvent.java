/*
 * Carries one ExoPlayer analytics callback as an event for a ListenerSet. eventType picks which
 * AnalyticsListener method invoke calls, and that method gets the stored eventTime and the payload
 * cast to its parameter type.
 */
package app.event;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaMetadataEvent implements ListenerSet.Event<AnalyticsListener> {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;

    public MediaMetadataEvent(AnalyticsListener.EventTime eventTime, Object payload, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public void invoke(AnalyticsListener analyticsListener) {
        // Only 0 maps to onMediaMetadataChanged. Any other value, such as 1 or -5, goes to
        // onAudioAttributesChanged, so the payload must match the chosen type or the cast throws.
        switch (eventType) {
            case 0:
                analyticsListener.onMediaMetadataChanged(eventTime, (MediaMetadata) payload);
                break;
            default:
                analyticsListener.onAudioAttributesChanged(eventTime, (AudioAttributes) payload);
                break;
        }
    }


}

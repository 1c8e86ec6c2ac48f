/*
 * Wraps one analytics event so that a ListenerSet can deliver it later. The constructor stores the
 * event time, an argument and a type code, and invoke passes the first two to each listener.
 */
package app.event;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

// Forwards to one of the collector callbacks, chosen by eventType.
public final class DeviceOrVideoSizeEvent implements ListenerSet.Event {
    /**
     * 0 selects onDeviceInfoChanged; any other value, including negatives, selects
     * onVideoSizeChanged.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Must match eventType: a DeviceInfo for 0 and a VideoSize otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object argument;

    public DeviceOrVideoSizeEvent(AnalyticsListener.EventTime eventTime, Object argument, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.argument = argument;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) listener).onDeviceInfoChanged(this.eventTime, (DeviceInfo) this.argument);
                return;
            default:
                ((AnalyticsListener) listener).onVideoSizeChanged(this.eventTime, (VideoSize) this.argument);
                return;
        }
    }
}

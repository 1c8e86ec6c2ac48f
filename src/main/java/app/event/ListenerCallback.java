package app.event;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;

// Serves either as a metadata analytics event or as a remote config fetch continuation,
// depending on which pair of values it was created with.
public final  class ListenerCallback implements ListenerSet.Event, Continuation {


    public final Object first;
    public final Object second;

    /**
     * Both values are untyped, and each callback casts them. A pair built for one role throws
     * ClassCastException if it is used through the other.
     */
    public ListenerCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) first, (Metadata) second);
    }

    @Override
    public Object then(Task task) {
        // Recording the fetch in first's handler is private to firebase-config. The task is handed on as
        // received.
        Object obj = task;
        return obj;
    }
}

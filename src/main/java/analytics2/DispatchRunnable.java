package analytics2;

import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import java.util.List;

import collections.CollectionsHelper;
import events.AppEvent;
import runtime.Intrinsics;
import safety.ReflectionFailureHandler;

/**
 * One runnable serving two tasks chosen by type: 0 sends a custom app event, and any other value
 * reports ad preparation complete. The fields are cast per task, so the argument order passed in
 * must match the type.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Sends a single custom app event to the remote service.
                String applicationId = (String) this.first;
                AppEvent event = (AppEvent) this.second;
                // The whole task is skipped while AutoLogGate is marked as crashing, and any
                // throwable inside is reported against AutoLogGate instead of escaping the
                // runnable.
                if (!ReflectionFailureHandler.isObjectCrashing(AutoLogGate.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        RemoteEventService service = RemoteEventService.INSTANCE;
                        List list = CollectionsHelper.listOf(event);
                        // A failure while sending is reported against RemoteEventService, so the
                        // outer handler only sees failures from the null checks and the list
                        // building.
                        if (!ReflectionFailureHandler.isObjectCrashing(RemoteEventService.class)) {
                            try {
                                service.sendEvents(RemoteEventService.EventType.CUSTOM_APP_EVENTS, applicationId, list);
                            } catch (Throwable throwable) {
                                ReflectionFailureHandler.handleThrowable(throwable, RemoteEventService.class);
                            }
                        }
                    } catch (Throwable throwable) {
                        ReflectionFailureHandler.handleThrowable(throwable, AutoLogGate.class);
                    }
                }
                return;
            }
            default: {
                // first must be the ads listener and second its period id, or the casts throw
                // ClassCastException.
                AdsMediaSource.b_2 listener = (AdsMediaSource.b_2) this.first;
                MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.second;
                listener.this$0.adsLoader.handlePrepareComplete(listener.this$0, periodId.adGroupIndex, periodId.adIndexInAdGroup);
                return;
            }
        }
    }

    public DispatchRunnable(Object object, Object object2, int n) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }
}

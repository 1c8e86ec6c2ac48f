package analytics;

import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.facebook.appevents.AppEvent;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

/**
 * One runnable serving two tasks chosen by type: 0 sends a custom app event; any other value only
 * casts the period id, the ads loader being private. The fields are cast per task, so the order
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
                if (!CrashShieldHandler.isObjectCrashing(AutoLogGate.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(event, "$event");
                        List list = CollectionsKt.listOf(event);
                        // A failure while sending is reported against RemoteEventService, so the
                        // outer handler only sees failures from the null checks and the list
                        // building.
                        if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                            try {
                                RemoteServiceWrapper.sendCustomEvents(applicationId, list);
                            } catch (Throwable throwable) {
                                CrashShieldHandler.handleThrowable(throwable, RemoteServiceWrapper.class);
                            }
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, AutoLogGate.class);
                    }
                }
                return;
            }
            default: {
                // first must be the ads listener and second its period id, or the casts throw
                // ClassCastException.
                MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.second;
                return;
            }
        }
    }

    public DispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}

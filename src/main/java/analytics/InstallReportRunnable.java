/*
 * Sends the install ping to the on-device service and then stores a timestamp under a
 * per-application key in shared preferences, so later runs that read a non-zero value skip
 * sending. The crash shield wraps both the outer work and the service call, so a failure in either
 * is reported and swallowed.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

/**
 * Uses the same type switch as DispatchRunnable but takes three arguments. Type 0 reports an
 * install. Any other value only casts its arguments: the ads loader that took the error is private.
 */
public final class InstallReportRunnable implements Runnable {
    /**
     * For type 0, first is a Context, second the preferences file name and third the application
     * id.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Reports the install event once per application id, remembered in shared preferences.
                Context context = (Context) this.first;
                String preferencesName = (String) this.second;
                String applicationId = (String) this.third;
                if (!CrashShieldHandler.isObjectCrashing(AutoLogGate.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(context, "$context");
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, 0);
                        // The key is the application id followed by the suffix, e.g. id "123"
                        // gives "123pingForOnDevice".
                        String key = Intrinsics.stringPlus(applicationId, "pingForOnDevice");
                        // 0 is the default for a missing key, meaning no ping has been recorded
                        // for this id yet.
                        if (sharedPreferences.getLong(key, 0L) == 0L) {
                            // When the service class is flagged the send is skipped, but the
                            // timestamp below is still written, so this id is not pinged again.
                            if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                                try {
                                    Intrinsics.checkNotNullParameter(applicationId, "applicationId");
                                    RemoteServiceWrapper.sendInstallEvent(applicationId);
                                } catch (Throwable throwable) {
                                    CrashShieldHandler.handleThrowable(throwable, RemoteServiceWrapper.class);
                                }
                            }
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(key, System.currentTimeMillis());
                            // apply() writes the change asynchronously without waiting for the
                            // disk.
                            editor.apply();
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, AutoLogGate.class);
                    }
                }
                return;
            }
            default: {
                // Only casts; an argument of another type throws ClassCastException.
                MediaPeriodId periodId = (MediaSource.MediaPeriodId) this.second;
                IOException exception = (IOException) this.third;
                return;
            }
        }
    }

    /**
     * The type comes last, after the three payload objects.
     */
    public InstallReportRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Decides whether events may go to the on-device remote service. The answer is true only when
 * event and data usage are not limited, data processing is not restricted, and the service reports
 * itself available. Every other path gives false, including a class the crash shield has flagged
 * and any thrown error.
 */
package analytics;

import java.util.Set;

import com.facebook.FacebookSdk;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;
import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.collections.SetsKt;

public final class AutoLogGate {
    public static final AutoLogGate instance;
    /**
     * Holds three event names, filled once in the static initializer.
     */
    public static final Set<String> purchaseEvents;

    static {
        instance = new AutoLogGate();
        purchaseEvents = SetsKt.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    public static final boolean shouldLogEvents() {
        // Checked before any SDK call, so a flagged class returns false without touching the SDK.
        boolean crashing = CrashShieldHandler.isObjectCrashing(AutoLogGate.class);
        boolean enabled = false;
        if (crashing) {
            return false;
        }
        try {
            FacebookSdk settings = FacebookSdk.INSTANCE;
            if (!FacebookSdk.getLimitEventAndDataUsage(FacebookSdk.getApplicationContext()) && !Utility.isDataProcessingRestricted()) {
                boolean available;
                if (!CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                    try {
                        // Resolve the service only once and cache the outcome.
                        Boolean cached = RemoteServiceWrapper.isServiceAvailable();
                        // A null answer counts as unavailable, the same as false.
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable throwable) {
                        // A failure in the service check is reported to the shield for that class
                        // and treated as unavailable, so the outer result stays false.
                        CrashShieldHandler.handleThrowable(throwable, RemoteServiceWrapper.class);
                        available = false;
                    }
                } else {
                    available = false;
                }
                if (available) {
                    enabled = true;
                }
            }
            return enabled;
        }
        catch (Throwable throwable) {
            // Any error in the outer block is reported against this class and the gate answers
            // false.
            CrashShieldHandler.handleThrowable(throwable, AutoLogGate.class);
            return false;
        }
    }
}

package analytics2;

import java.util.Set;

import safety.ReflectionFailureHandler;
import sdk.SdkSettings;
import sdkutil.SdkUtility;
import sets.SetsHelper;

public final class AutoLogGate {
    public static final AutoLogGate instance;
    public static final Set<String> purchaseEvents;

    static {
        instance = new AutoLogGate();
        purchaseEvents = SetsHelper.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    }

    /**
     * Returns true only when data usage is not limited, data processing is not restricted and the
     * remote service resolves. A crashing mark or any throwable yields false.
     */
    public static final boolean shouldLogEvents() {
        boolean crashing = ReflectionFailureHandler.isObjectCrashing(AutoLogGate.class);
        boolean enabled = false;
        if (crashing) {
            return false;
        }
        try {
            SdkSettings settings = SdkSettings.INSTANCE;
            if (!SdkSettings.isDataUsageLimited(SdkSettings.getApplicationContext()) && !SdkUtility.isDataProcessingRestricted()) {
                RemoteEventService service = RemoteEventService.INSTANCE;
                boolean available;
                if (!ReflectionFailureHandler.isObjectCrashing(RemoteEventService.class)) {
                    try {
                        // Resolve the service only once and cache the outcome.
                        if (RemoteEventService.serviceAvailable == null) {
                            // A null result from resolveService caches false, and once a value is
                            // cached it is not resolved again here.
                            RemoteEventService.serviceAvailable = service.resolveService(SdkSettings.getApplicationContext()) != null;
                        }
                        Boolean cached = RemoteEventService.serviceAvailable;
                        if (cached != null) {
                            available = cached;
                        } else {
                            available = false;
                        }
                    } catch (Throwable throwable) {
                        // If resolveService itself throws, the cache stays null, so the next call
                        // tries to resolve again.
                        ReflectionFailureHandler.handleThrowable(throwable, RemoteEventService.class);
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
            ReflectionFailureHandler.handleThrowable(throwable, AutoLogGate.class);
            return false;
        }
    }
}

/*
 * Robolectric tests for the auto-logging gate and the one-time install report kept in the
 * on_device preferences. The Facebook SDK is started against the test application before each one.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import com.calterex.bangladeshtelevision.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnDeviceProcessingTest {
    private Application app;

    @Before
    public void startFacebookSdk() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.facebookSdk(app);
    }

    @Test
    public void theGateSaysNoWhileTheSdkLimitsDataUse() {
        // Limiting event and data use must turn shouldLogEvents false, and the purchase event name
        // must still be in the gate's set.
        FacebookSdk.setLimitEventAndDataUsage(app, true);
        assertFalse(AutoLogGate.shouldLogEvents());
        assertTrue(AutoLogGate.purchaseEvents.contains("fb_mobile_purchase"));
    }

    @Test
    public void theInstallIsReportedOncePerApplicationId() {
        SharedPreferences preferences = app.getSharedPreferences("on_device", Context.MODE_PRIVATE);
        // The report writes a timestamp under the application id followed by pingForOnDevice, so a
        // positive value shows it ran.
        new InstallReportRunnable(app, "on_device", "1001", 0).run();
        long reportedAt = preferences.getLong("1001pingForOnDevice", 0L);
        assertTrue(reportedAt > 0L);

        // Planting 1 under that key makes the next run for the same id leave it as it is, while a
        // new id still gets its own key written.
        preferences.edit().putLong("1001pingForOnDevice", 1L).apply();
        new InstallReportRunnable(app, "on_device", "1001", 0).run();
        assertEquals(1L, preferences.getLong("1001pingForOnDevice", 0L));
        new InstallReportRunnable(app, "on_device", "2002", 0).run();
        assertTrue(preferences.getLong("2002pingForOnDevice", 0L) > 0L);
    }
}

/*
 * Robolectric test that sends analytics events through two listener wrappers, each built around a
 * recording connector listener. It checks which events reach the recorder and in what form.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.analytics.connector.internal.zze;
import com.google.firebase.analytics.connector.internal.zzg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectorListenersTest {

    @Test
    public void appEventsAreForwardedButCrashOriginsAndBlockedNamesAreNot() {
        List<String> messages = new ArrayList<>();
        // The recorder flattens each callback into one string. For id 3 it holds the event name,
        // its timestamp and the params' channel, and for any other id the events string. One
        // equality check then covers both the id and the payload.
        AnalyticsConnector.AnalyticsConnectorListener listener = (id, extras) ->
                messages.add(id + " " + (id == 3 ? extras.getString("name") + "@" + extras.getLong("timestampInMillis")
                        + " " + extras.getBundle("params").getString("channel") : extras.getString("events")));
        AppMeasurementSdk sdk = AppMeasurementSdk.getInstance(RuntimeEnvironment.getApplication());
        Bundle params = new Bundle();
        params.putString("channel", "BTV");

        EventForwardListener forward = new EventForwardListener(new zzg(sdk, listener));
        // Of these four events only the first, with an app origin and an ordinary name, is
        // expected to pass. The null origin, the crash origin and the _in name are all dropped.
        forward.onEvent("app", "channel_open", params, 1_000L);
        forward.onEvent(null, "channel_open", params, 2_000L);
        forward.onEvent("crash", "channel_open", params, 3_000L);
        forward.onEvent("app", "_in", params, 4_000L);
        assertEquals(List.of("3 channel_open@1000 BTV"), messages);

        messages.clear();
        new TriggerEventListener(new zze(sdk, listener)).onEvent("app", "_ae", params, 5_000L);
        assertEquals(List.of("2 app_exception"), messages);
    }
}

package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;

/**
 * Reports a message only for events whose names are in the connector's zza set.
 */
public final class TriggerEventListener implements AppMeasurementSdk.OnEventListener {
  public final zze connector;

  public TriggerEventListener(zze connector) {
    this.connector = connector;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    if (connector.zza.contains(name)) {
      Bundle bundle = new Bundle();
      bundle.putString("events", zzc.zzc(name));
      // Message code 2 carries only the converted event name, under "events".
      zze.zzd(connector).onMessageTriggered(2, bundle);
    }
  }
}

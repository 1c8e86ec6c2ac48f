package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;
import com.google.android.gms.measurement.internal.zzhc;

/**
 * Reports a message for each event; the connector's zza name set is not readable outside its package.
 */
public final class TriggerEventListener implements AppMeasurementSdk.OnEventListener {
  public final zze connector;

  public TriggerEventListener(zze connector) {
    this.connector = connector;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    {
      Bundle bundle = new Bundle();
      bundle.putString("events", zzhc.zza(name));
      // Message code 2 carries only the converted event name, under "events".
      connector.zza().onMessageTriggered(2, bundle);
    }
  }
}

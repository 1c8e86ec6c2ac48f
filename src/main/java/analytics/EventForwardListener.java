package analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zzg;

public final class EventForwardListener implements AppMeasurementSdk.OnEventListener {
  public final zzg connector;

  public EventForwardListener(zzg connector) {
    this.connector = connector;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    // Events with no origin or with origin "crash" are never forwarded, and neither are names that
    // zzc.zzc rejects.
    if (origin != null && !origin.equals("crash") && zzc.zzc(name)) {
      Bundle bundle = new Bundle();
      bundle.putString("name", name);
      bundle.putLong("timestampInMillis", timestampInMillis);
      // The params bundle is nested as is, beside the event name and timestamp.
      bundle.putBundle("params", params);
      connector.zza().onMessageTriggered(3, bundle);
    }
  }
}

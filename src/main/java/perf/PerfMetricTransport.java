/*
 * Holds what is needed to send PerfMetric messages through a data transport: a name and a factory
 * provider.
 */
package perf;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.v1.PerfMetric;

public final class PerfMetricTransport  {

    public static final AndroidLogger logger = AndroidLogger.getInstance();

    public final String transportName;

    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public Transport<PerfMetric> transport;

    public final Provider<TransportFactory> transportFactory;

    public PerfMetricTransport(Provider<TransportFactory> provider, String transportName) {
        this.transportName = transportName;
        this.transportFactory = provider;
    }
}

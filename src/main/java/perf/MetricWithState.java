/*
 * Pairs a performance metric builder with the application process state it was recorded in,
 * holding both unchanged.
 */
package perf;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

public final class MetricWithState  {
    public final PerfMetric.Builder metricBuilder;
    public final ApplicationProcessState processState;

    public MetricWithState(PerfMetric.Builder builder, ApplicationProcessState processState){
        this.metricBuilder = builder;
        this.processState = processState;
    }
}

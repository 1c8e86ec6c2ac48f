package contextcallbacks;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The inject-once hook an activity registers before its context exists.
 */
public interface ContextInjectionCallback extends OnContextAvailableListener {
}

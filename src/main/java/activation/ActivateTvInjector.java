package activation;

import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity;

/**
 * The activity level of the component injects this TV screen; it has no injected fields.
 */
public interface ActivateTvInjector {
    void injectActivateTvActivity(ActivateTvActivity activity);
}

package hilt;

import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;

/**
 * The activity level of the component injects this TV screen; it has no injected fields.
 */
public interface TvMainActivityInjector {
    void injectTvMainActivity(TvMainActivity activity);
}

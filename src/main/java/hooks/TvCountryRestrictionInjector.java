package hooks;

import com.calterex.bangladeshtelevision.presentation.tv.activities.restriction.TvCountryRestrictionActivity;

/**
 * The activity level of the component injects this TV screen; it has no injected fields.
 */
public interface TvCountryRestrictionInjector {
    void injectTvCountryRestrictionActivity(TvCountryRestrictionActivity activity);
}

package app.mainnav;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;

/**
 * Obtained by casting activity.generatedComponent(). MainActivityInjectListener calls it at most
 * once per activity.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}

/*
 * Injection entry point: HiltBaseFragment casts its generated component to this type and uses it
 * to inject SettingsFragment members.
 */
package settings;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void inject(SettingsFragment fragment);
}

/*
 * Cast target for the generated component, which injects dependencies into a home fragment.
 */
package home.ui;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.home.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}

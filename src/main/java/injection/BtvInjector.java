package injection;

import com.calterex.bangladeshtelevision.di.WrapperEntryPoint;
import com.calterex.bangladeshtelevision.presentation.BTV;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton level of the app's component: what Hilt_BTV and the entry points read from it.
 */
public interface BtvInjector extends GeneratedComponent, WrapperEntryPoint {
    void inject(BTV app);
}

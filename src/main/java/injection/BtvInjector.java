package injection;

import com.calterex.bangladeshtelevision.di.WrapperEntryPoint;
import com.calterex.bangladeshtelevision.presentation.BTV;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton level of the app's component: what Hilt_BTV, the entry points and Hilt's runtime
 * read from it.
 */
public interface BtvInjector extends GeneratedComponent, WrapperEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    void inject(BTV app);
}

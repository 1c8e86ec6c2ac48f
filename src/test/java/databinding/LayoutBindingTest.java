/*
 * Inflates each listed view binding with the app's theme and checks that its root and every public
 * instance field come out non-null. A view id that a binding expects but its layout lacks, or a
 * layout that cannot inflate under the theme, fails here. Bindings with a one-argument inflate are
 * called by reflection in a loop; the carousel binding is inflated separately, with a parent.
 */
package databinding;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.calterex.bangladeshtelevision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesThroughItsBindingWithTheAppTheme() throws Exception {
        // Wrapping the application in Theme_BTV lets layouts resolve the theme's attributes during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BTV));
        List<Class<? extends ViewBinding>> bindings = List.of(NavItemBinding.class, SimpleSettingItemBinding.class,
                PlayerBinding.class, ChannelDetailBinding.class, CollapsibleCardBinding.class, CountDownTimerBinding.class,
                ActivateTvBinding.class, ActivityTvCountryRestrictionBinding.class, FragmentActivateTvBinding.class,
                FragmentDramaBinding.class, FragmentFavouriteBinding.class, FragmentWatchHistoryBinding.class,
                FragmentLoginBottomSheetBinding.class, FragmentProfileBinding.class, FragmentSettingsBinding.class,
                UnifiedAdBinding.class, TvProfileBinding.class, FragmentHomeBinding.class, FragmentLiveChannelBinding.class,
                SimpleChannelItemBinding.class, SimpleSliderItemBinding.class, ActivityCountryRestrictionBinding.class,
                FragmentLoginBinding.class, SimpleProgramItemBinding.class, SimpleResolutionItemBinding.class);
        for (Class<? extends ViewBinding> type : bindings) {
            // Calls the static inflate(LayoutInflater) with a null receiver; a binding class
            // without that method throws NoSuchMethodException.
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertViewsFound(binding);
        }
        // CarouselBinding needs a parent to inflate into, here a fresh RelativeLayout.
        assertViewsFound(CarouselBinding.inflate(inflater, new RelativeLayout(inflater.getContext())));
    }

    private static void assertViewsFound(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        for (Field field : binding.getClass().getFields()) {
            // Static fields are skipped; the assertion message names the binding class and the
            // field that was null.
            if (!Modifier.isStatic(field.getModifiers())) {
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}

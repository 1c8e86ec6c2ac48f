package com.calterex.bangladeshtelevision.presentation.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.view.View;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.TestBackend;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.ChannelDetailBinding;
import home.ui.ChannelDetailArgs;

@RunWith(RobolectricTestRunner.class)
public class ChannelDetailTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start(app);
    }

    private ChannelDetailFragment open(String identifier) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        main.getNavController().navigate(new ChannelDetailArgs(identifier));
        TestBackend.settle();
        return (ChannelDetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostMainFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aChannelShowsItsGuideAndPlaysItsStreamWithTheViewersCookie() throws Exception {
        ChannelDetailFragment fragment = open("btv");
        ChannelDetailBinding binding = (ChannelDetailBinding) fragment.binding;
        assertEquals("বিটিভি", binding.tvChannelName.getText().toString());
        assertEquals("জাতীয় চ্যানেল", binding.tvDescription.getText().toString());
        assertEquals(3, binding.rvProgramGuide.getAdapter().getItemCount());
        assertEquals(View.GONE, binding.tvEmptyView.getVisibility());

        UserFactory user = new UserFactory(new SharedPref(app));
        Uri played = Uri.parse(fragment.getViewModel().searchQuery);
        assertEquals(user.getUID(), played.getQueryParameter("uid"));
        assertEquals("BD", played.getQueryParameter("country"));
        assertNotNull(fragment.player);
        assertTrue(fragment.mediaSource != null);

        // The stand-in counts a viewer only for a playlist request that carries its cookie.
        long viewers = 0;
        for (int i = 0; i < 100 && viewers < 1201; i++) {
            TestBackend.settle();
            viewers = fragment.getViewModel().counts.getValue() == null ? 0 : fragment.getViewModel().counts.getValue().getTotalCount();
            com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailLoadingKt.loadViewerCount(fragment.getViewModel());
        }
        assertEquals(1201, viewers);
    }
}

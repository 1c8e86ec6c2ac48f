/*
 * Robolectric tests of the launcher path and the main screen, run against the local backend from
 * TestBackend. They follow the splash screen to MainActivity and the channel list, check that
 * slider taps open a channel's detail or the full-screen player, check the drawer menu for
 * signed-out and signed-in users, and check that drawer items hide the bottom bar. startMain
 * settles once after setup, so the backend's home data is bound before a test acts on it.
 */
package com.calterex.bangladeshtelevision.presentation.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.TestBackend;
import com.calterex.bangladeshtelevision.domain.model.NavItem;
import com.calterex.bangladeshtelevision.domain.model.User;
import com.calterex.bangladeshtelevision.presentation.BTV;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.splash.SplashScreenActivity;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Before every test this ensures the shared backend is running and the network is set to
        // Wi-Fi; the server itself is built only once.
        TestBackend.start(app);
    }

    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        return activity;
    }

    @Test
    public void launcherReachesTheMainScreenWithTheBackendsChannels() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The settle lets the splash screen finish its work before its next started activity is
        // read.
        TestBackend.settle();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen is built from the very intent the splash screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.settle();
        RecyclerView channels = main.findViewById(R.id.rvChannels);
        // The backend data holds three channels.
        assertEquals(3, channels.getAdapter().getItemCount());
    }

    /** A finger's tap on the carousel's slide at the position. */
    private static void tapSlide(MainActivity main, int position) {
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // The jump is made without smooth scrolling, and the idle lets the pager lay out that
        // page; otherwise findViewHolderForAdapterPosition can return null for it.
        pager.setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Processes the navigation or activity start posted by the click.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aTapOnASlideOpensItsChannel() {
        MainActivity main = startMain();
        tapSlide(main, 0);
        assertEquals(R.id.channelDetailFragment, main.getNavController().getCurrentDestination().getId());
        // The channel's identifier arrives as the "video_identifier" navigation argument.
        assertEquals("btv", main.getNavController().getCurrentBackStackEntry().getArguments().getString("video_identifier"));
    }

    @Test
    public void aSlideOfItsOwnVideoOpensTheFullScreenPlayerPlayingItWithTheViewersCookie() throws Exception {
        // The counter for this slide's video is read straight from the backend, both before and
        // after the player opens.
        String counted = "api/getTotlCount/victory-day";
        long before = TestBackend.call(counted, null).getLong("total_count");
        MainActivity main = startMain();
        // Slide 2 carries a video of its own rather than a channel, so the tap starts
        // PlayerActivity instead of navigating.
        tapSlide(main, 2);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("বিজয় দিবসের বিশেষ আয়োজন", next.getStringExtra("intent_video_title"));

        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, next).setup().get();
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/streams/victory-day/"));
        // The stand-in counts a viewer only for a playlist request that carries its cookie.
        long viewers = before;
        // Polls the backend up to 100 settles until the counter changes, then requires that it
        // rose by exactly one.
        for (int i = 0; i < 100 && viewers == before; i++) {
            TestBackend.settle();
            viewers = TestBackend.call(counted, null).getLong("total_count");
        }
        assertEquals(before + 1, viewers);
    }

    @Test
    public void menuOpensTheDrawerWithTheItemsForTheUser() {
        MainActivity signedOut = startMain();
        ActivityMainBinding binding = signedOut.getBinding();
        // Selects the bottom bar's menu item as a user's tap would.
        binding.contentMain.bottomNav.getMenu().performIdentifierAction(R.id.menu, 0);
        // The drawer opens through an animation, which is run to its end here before its state is
        // checked.
        settleDrawer(binding.drawerLayout);
        assertTrue(binding.drawerLayout.isDrawerOpen(binding.drawerLayout.findViewById(R.id.navDrawer)));
        assertEquals(View.VISIBLE, binding.btnLogin.getVisibility());
        // Signed out: the login button is shown and the menu has two rows.
        assertEquals(2, binding.rvNavMenu.getAdapter().getItemCount());

        // Saving a user before the next MainActivity starts makes that screen signed in, with five
        // rows and the login button hidden.
        new UserFactory(new SharedPref(app)).saveUserInfo(new User("u1", "Rahim", "rahim@example.com", "token", "", ""));
        MainActivity signedIn = startMain();
        signedIn.getBinding().contentMain.bottomNav.getMenu().performIdentifierAction(R.id.menu, 0);
        TestBackend.settle();
        assertEquals(View.GONE, signedIn.getBinding().btnLogin.getVisibility());
        assertEquals(5, signedIn.getBinding().rvNavMenu.getAdapter().getItemCount());
    }

    /** Runs the drawer's slide to its end, as frames would. */
    private static void settleDrawer(DrawerLayout drawerLayout) {
        // Sixty 16 ms frames (about 0.96 s of looper time); computeScroll is called on each frame
        // to advance the drawer's slide, since no real frames are drawn.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawerLayout.computeScroll();
        }
    }

    @Test
    public void aDrawerItemOpensItsScreenWithoutTheBottomBar() {
        MainActivity main = startMain();
        // A tap on a drawer row hands its item to the adapter's callback.
        main.navItemAdapter.bindCallback.invoke(main.getBinding().rvNavMenu, NavItem.Settings.INSTANCE);
        TestBackend.settle();
        assertEquals(R.id.settingsFragment, main.getNavController().getCurrentDestination().getId());
        assertEquals(View.GONE, main.getBinding().contentMain.bottomNav.getVisibility());

        // Popping back to the previous screen shows the bottom bar again.
        main.getNavController().popBackStack();
        TestBackend.settle();
        assertEquals(View.VISIBLE, main.getBinding().contentMain.bottomNav.getVisibility());
    }
}

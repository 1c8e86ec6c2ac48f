/*
 * Robolectric tests of the channel detail screen and the full-screen player, run against the local
 * backend that TestBackend starts. Each test goes through open: it starts MainActivity, saves a
 * country code, navigates to the channel by identifier and waits until the view model holds the
 * channel detail. It then checks the bound views, the ExoPlayer media item, ads, the viewer limit,
 * quality choice, mute and the calendar insert. The backend answers on other threads, so waiting
 * is done by polling TestBackend.settle, which idles the main looper in 15 ms steps for about 0.6
 * s per call.
 */
package com.calterex.bangladeshtelevision.presentation.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.TestBackend;
import com.calterex.bangladeshtelevision.domain.model.Count;
import com.calterex.bangladeshtelevision.domain.model.Resolution;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.restriction.CountryRestrictionActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailLoadingKt;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import databinding.ChannelDetailBinding;
import databinding.PlayerBinding;
import home.ui.ChannelDetailDirections;

@RunWith(RobolectricTestRunner.class)
public class ChannelDetailTest {
    /**
     * The application that every test reads preferences, the package manager and system services
     * from.
     */
    private Application app;
    /**
     * Reads and writes the same SharedPref store the app reads, so a saved country or UID reaches
     * the screens under test.
     */
    private UserFactory user;
    /**
     * Set by open, so tests can read the activities it started and its picture-in-picture state.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, but the server is built only once per JVM; each call also sets
        // the base URL property and Wi-Fi again.
        TestBackend.start(app);
        user = new UserFactory(new SharedPref(app));
    }

    @After
    public void tearDown() {
        // Ad fill is static state, so it is reset here so that one test's fill setting does not
        // carry into the next test.
        MobileAds.setFillForTesting(false);
    }

    /** Opens the main screen (which saves the country the backend sees), then the channel. */
    private ChannelDetailFragment open(String identifier, String country) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting before saving the country lets MainActivity's start-up work finish first, so
        // that work cannot overwrite the code saved on the next line.
        TestBackend.settle();
        user.saveCountryCode(country);
        // The directions carry the channel identifier as the navigation argument.
        main.getNavController().navigate(new ChannelDetailDirections(identifier));
        ShadowLooper.idleMainLooper();
        // The open destination is the primary navigation fragment of the nav host's child manager,
        // not a fragment of the activity's own manager.
        ChannelDetailFragment fragment = (ChannelDetailFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.navHostMainFragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Polls up to 50 settles (about 30 s) until channelDetail has a value. If it never loads,
        // the loop simply ends and the later assertions fail. The extra settle afterwards gives
        // the guide and player time to bind.
        for (int i = 0; i < 50 && fragment.getViewModel().channelDetail.getValue() == null; i++) {
            TestBackend.settle();
        }
        TestBackend.settle();
        return fragment;
    }

    private static ChannelDetailBinding binding(ChannelDetailFragment fragment) {
        // The fragment exposes its binding as a general type, so this cast is needed.
        return (ChannelDetailBinding) fragment.binding;
    }

    private static String playing(ExoPlayer player) {
        // Returns null when no item is queued, so tests can assert that nothing plays with
        // assertNull.
        return player.getCurrentMediaItem() == null ? null : player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void aChannelShowsItsGuideAndPlaysItsStreamWithTheViewersCookie() throws Exception {
        // The counter is read before the channel opens, because the server is shared across tests
        // and may already hold counts; only the rise of one is checked.
        long before = TestBackend.call("api/getTotlCount/btv", null).getLong("total_count");
        ChannelDetailFragment fragment = open("btv", "BD");
        assertEquals("বিটিভি", binding(fragment).tvChannelName.getText().toString());
        assertEquals("জাতীয় চ্যানেল", binding(fragment).tvDescription.getText().toString());
        assertEquals(3, binding(fragment).rvProgramGuide.getAdapter().getItemCount());
        assertEquals(View.GONE, binding(fragment).tvEmptyView.getVisibility());

        Uri played = Uri.parse(playing(fragment.player));
        // The viewer's UID and the saved country travel as query parameters of the stream URL.
        assertEquals(user.getUID(), played.getQueryParameter("uid"));
        assertEquals("BD", played.getQueryParameter("country"));

        // The stand-in counts a viewer only for a playlist request that carries its cookie.
        long viewers = 0;
        // Each round reloads the count from the backend and stops once it reaches before + 1. For
        // example, with before at 7 it waits for 8. After 100 rounds it gives up and the assertion
        // reports the last value.
        for (int i = 0; i < 100 && viewers < before + 1; i++) {
            TestBackend.settle();
            Count count = fragment.getViewModel().counts.getValue();
            viewers = count == null ? 0 : count.getTotalCount();
            ChannelDetailLoadingKt.loadViewerCount(fragment.getViewModel());
        }
        assertEquals(before + 1, viewers);
        // The same number must also be shown as text in tvTotalCount.
        assertEquals(String.valueOf(before + 1), binding(fragment).tvTotalCount.getText().toString());
    }

    @Test
    public void thePipButtonEntersPictureInPicture() {
        // Declares picture-in-picture support, so the button's click has a feature to use.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ChannelDetailFragment fragment = open("btv", "BD");
        binding(fragment).playerView.findViewById(R.id.ivPip).performClick();
        assertTrue(main.isInPictureInPictureMode());
    }

    @Test
    public void aChannelWithoutAGuideTodayShowsTheEmptyView() {
        // This channel has no guide for today: the guide list is hidden and the empty view is
        // shown, yet the stream still plays.
        ChannelDetailFragment fragment = open("sangsad", "BD");
        assertEquals("সংসদ টিভি", binding(fragment).tvChannelName.getText().toString());
        assertEquals(View.VISIBLE, binding(fragment).tvEmptyView.getVisibility());
        assertEquals(View.GONE, binding(fragment).rvProgramGuide.getVisibility());
        assertNotNull(playing(fragment.player));
    }

    @Test
    public void aRestrictedChannelOpensTheRestrictionScreenInstead() {
        ChannelDetailFragment fragment = open("btv-world", "US");
        // For this channel a viewer in the US is sent to the restriction screen with an image
        // extra, and no player is created.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CountryRestrictionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.hasExtra("intent_restricted_image"));
        assertNull(fragment.player);
    }

    @Test
    public void aViewerAbroadSeesTheAdFirstAndTheStreamWhenItFailsOrItsVideoEnds() {
        // Without ad fill the ad frame stays hidden and the stream starts at once.
        ChannelDetailFragment unfilled = open("btv", "US");
        assertEquals(View.GONE, binding(unfilled).adFrame.getVisibility());
        assertEquals(View.VISIBLE, binding(unfilled).playerView.getVisibility());
        assertNotNull(playing(unfilled.player));

        MobileAds.setFillForTesting(true);
        // Opening again builds a new MainActivity, this time with fill on.
        ChannelDetailFragment filled = open("btv", "US");
        FrameLayout adFrame = binding(filled).adFrame;
        assertEquals(View.VISIBLE, adFrame.getVisibility());
        assertTrue(((android.widget.TextView) adFrame.findViewById(R.id.tvTimeRemaining)).getText().toString().startsWith("Ads(00:0"));
        // While the ad is showing, the stream has not been queued.
        assertNull(playing(filled.player));

        // Five seconds of looper time are enough here for the ad to finish; then the frame hides
        // and the stream is queued.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, adFrame.getVisibility());
        assertNotNull(playing(filled.player));
    }

    @Test
    public void atTheViewerLimitPlaybackStopsAndTheLimitImageShows() {
        ChannelDetailFragment fragment = open("btv", "BD");
        // Setting counts directly drives the fragment's observer. At 25199 the player stays, and
        // at 25200 it is released and set to null, so the limit counts as reached at 25200 itself.
        fragment.getViewModel().counts.setValue(new Count(25199, ""));
        assertEquals(View.GONE, binding(fragment).ivMaxUser.getVisibility());
        assertNotNull(fragment.player);

        fragment.getViewModel().counts.setValue(new Count(25200, ""));
        assertEquals("25200", binding(fragment).tvTotalCount.getText().toString());
        assertNull(fragment.player);
        assertEquals(View.GONE, binding(fragment).playerView.getVisibility());
        assertEquals(View.VISIBLE, binding(fragment).ivMaxUser.getVisibility());
    }

    @Test
    public void choosingAQualityCapsTheTrackSelection() {
        ChannelDetailFragment fragment = open("btv", "BD");
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) fragment.getResolutionAdapter();
        // The quality list is filled only once the stream's playlist has been read, so this polls
        // until two entries are listed.
        for (int i = 0; i < 100 && adapter.getItemCount() < 2; i++) {
            TestBackend.settle();
        }
        List<Resolution> qualities = fragment.getViewModel().resolutions.getValue();
        assertEquals(2, qualities.size());
        // The order of the two qualities is not fixed, so the row is found by its height; if the
        // first is not 360 the second is taken.
        int lower = qualities.get(0).getHeight() == 360 ? 0 : 1;

        // The holder is created and bound directly, so no layout pass is needed to reach the row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(main), 0);
        adapter.bindViewHolder(holder, lower);
        holder.itemView.findViewById(R.id.tvResolution).performClick();
        // Clicking a row caps the player's maxVideoHeight at that row's height and records it as
        // the adapter's selected resolution.
        assertEquals(360, fragment.player.getTrackSelectionParameters().maxVideoHeight);
        assertEquals(qualities.get(lower), fragment.getResolutionAdapter().selectedResolution);
    }

    @Test
    public void muteTogglesTheVolumeAndItsIcon() {
        ChannelDetailFragment fragment = open("btv", "BD");
        View volume = binding(fragment).playerView.findViewById(R.id.ivVolume);
        // The original volume is kept, so unmuting is checked against it rather than against a
        // fixed value.
        float before = fragment.player.getVolume();
        volume.performClick();
        assertEquals(0f, fragment.player.getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_mute, Shadows.shadowOf(((android.widget.ImageView) volume).getDrawable()).getCreatedFromResId());
        volume.performClick();
        assertEquals(before, fragment.player.getVolume(), 0f);
        assertEquals(R.drawable.ic_volume_high, Shadows.shadowOf(((android.widget.ImageView) volume).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addToCalendarStartsTheInsertWithTheProgrammesTimes() {
        // Registers an activity for the calendar insert intent, so the insert resolves in the
        // package manager.
        Intent insert = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        ResolveInfo calendar = new ResolveInfo();
        calendar.activityInfo = new ActivityInfo();
        calendar.activityInfo.packageName = "calendar";
        calendar.activityInfo.name = "Insert";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(insert, calendar);

        ChannelDetailFragment fragment = open("btv", "BD");
        RecyclerView guide = binding(fragment).rvProgramGuide;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) guide.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(guide, 0);
        adapter.bindViewHolder(holder, 0);
        // A tap on the first guide row's time starts the insert for that programme.
        holder.itemView.findViewById(R.id.tvProgramTime).performClick();

        Intent started = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, started.getAction());
        assertEquals("সকালের সংবাদ", started.getStringExtra("title"));
        // End minus begin must be 3,600,000 ms, which is one hour for this programme in the
        // backend data.
        assertEquals(60 * 60 * 1000L, started.getLongExtra("endTime", 0) - started.getLongExtra("beginTime", 0));
    }

    @Test
    public void theFullScreenPlayerPlaysItsChannelFollowsTheLimitAndClosesOnBack() {
        String stream = System.getProperty("btv.base.url").replace("/backend/", "/streams/btv/index.m3u8");
        Intent intent = new Intent(app, PlayerActivity.class).putExtra("intent_video_url", stream).putExtra("identifier", "btv");
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerActivity player = controller.get();
        TestBackend.settle();
        Uri played = Uri.parse(playing(player.player));
        assertEquals(user.getUID(), played.getQueryParameter("uid"));
        // The played URI begins with the given stream and adds the viewer's uid to it.
        assertTrue(played.toString().startsWith(stream));

        // The count comes again every half minute; each one at the limit keeps the player closed.
        PlayerBinding binding = (PlayerBinding) player.getBinding();
        // Two counts in a row at or over the limit; the second must not bring back the player that
        // the first one closed.
        player.getViewModel().count.setValue(new Count(25200, ""));
        player.getViewModel().count.setValue(new Count(25300, ""));
        assertNull(player.player);
        assertEquals(View.GONE, binding.playerView.getVisibility());
        assertEquals(View.VISIBLE, binding.ivMaxUser.getVisibility());

        // The back button inside the player view finishes the activity.
        binding.playerView.findViewById(R.id.ivBack).performClick();
        assertTrue(player.isFinishing());
    }
}

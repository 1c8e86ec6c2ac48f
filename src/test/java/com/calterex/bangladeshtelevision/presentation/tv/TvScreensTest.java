/*
 * Exercises the television screens under Robolectric, with a TV configuration, UiModeManager
 * reporting television mode, and a backend started in setUp. startTv builds TvMainActivity and
 * shown() reads the fragment currently primary in its nav host, which homeRow narrows to the home
 * channel grid; choose clicks a grid channel through that fragment's click listener. launch
 * follows the splash screen through each activity it starts, so tests see where an unpaired or a
 * paired TV lands, and newCode polls the pairing screen until its code changes. Some tests read
 * private or public fields of screens directly, and one starts a second backend with a different
 * app version and sets btv.base.url to its address.
 */
package com.calterex.bangladeshtelevision.presentation.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.PlaybackControlsRow;
import androidx.leanback.widget.PageRow;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.TestBackend;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.domain.model.User;
import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.splash.SplashScreenActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.dailog.TvDialogActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.restriction.TvCountryRestrictionActivity;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.home.ChannelBrowseFragment;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.main.MainBrowseFragment;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoFragment;
import com.calterex.bangladeshtelevision.util.ResolverImpl;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.google.android.exoplayer2.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.tv.player.PlaybackListener;
import app.tvprofile.TvProfileFragment;
import backend.BackendServer;
import kotlinx.coroutines.Job;

/**
 * The qualifiers select resources for a 960x540dp landscape television screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvScreensTest {
    private Application app;
    private UserFactory user;
    /**
     * Set by startTv and read by shown(), homeRow() and the prompt helpers, so startTv must run
     * before them; a second call replaces it.
     */
    private TvMainActivity tv;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The UiModeManager mode is set separately from the qualifiers, for code that asks the
        // service rather than the configuration.
        Shadows.shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        TestBackend.start(app);
        user = new UserFactory(new SharedPref(app));
    }

    private TvMainActivity startTv() {
        tv = Robolectric.buildActivity(TvMainActivity.class).setup().get();
        TestBackend.settle();
        return tv;
    }

    /**
     * Unchecked cast: T comes from the caller's variable type, so a wrong type fails with a
     * ClassCastException at the assignment.
     */
    private <T extends Fragment> T shown() {
        return (T) tv.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private ChannelBrowseFragment homeRow() {
        MainBrowseFragment browse = shown();
        return (ChannelBrowseFragment) browse.getMainFragment();
    }

    @Test
    public void theTvMainScreenShowsARowPerMenuAndTheHomeChannelGrid() {
        startTv();
        // The backend's version is the app's: no update prompt.
        assertNull(Shadows.shadowOf(tv).getNextStartedActivityForResult());
        MainBrowseFragment browse = shown();
        // Two header rows, told apart by content description, and a home grid of three channels
        // from the backend with btv first.
        assertEquals(2, browse.rowsAdapter.size());
        assertEquals("home", ((PageRow) browse.rowsAdapter.get(0)).getHeaderItem().getContentDescription());
        assertEquals("profile", ((PageRow) browse.rowsAdapter.get(1)).getHeaderItem().getContentDescription());
        ArrayObjectAdapter grid = homeRow().gridAdapter;
        assertEquals(3, grid.size());
        assertEquals("btv", ((Channel) grid.get(0)).getIdentifier());
    }

    /**
     * Clicks every grid item whose identifier matches, passing null for the view holder and row
     * arguments; if none matches nothing is clicked, and the looper is idled either way so
     * navigation runs.
     */
    private void choose(String identifier) {
        ArrayObjectAdapter grid = homeRow().gridAdapter;
        for (int i = 0; i < grid.size(); i++) {
            Channel channel = (Channel) grid.get(i);
            if (channel.getIdentifier().equals(identifier)) {
                homeRow().getOnItemViewClickedListener().onItemClicked(null, channel, null, null);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void choosingAChannelPlaysItWithItsTitleAndSeekActionsAndStopsTheTokenRefreshWhenItEnds() {
        startTv();
        choose("btv");
        PlaybackVideoFragment player = shown();
        // The player is created asynchronously; up to 20 settle rounds are allowed before
        // assertNotNull fails.
        for (int i = 0; i < 20 && player.player == null; i++) {
            TestBackend.settle();
        }
        assertNotNull(player.player);
        // The stream URI carries the channel identifier in its path and the user's UID as the uid
        // query parameter.
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/streams/btv/"));
        assertEquals(user.getUID(), player.player.getCurrentMediaItem().localConfiguration.uri.getQueryParameter("uid"));
        // The title is checked both as the observable value and as text somewhere in the rendered
        // view tree.
        assertEquals("বিটিভি", player.streamTitle.getValue());
        assertTrue(texts(player.requireView()).contains("বিটিভি"));
        // The primary actions must start with rewind and end with fast-forward.
        ObjectAdapter actions = ((PlaybackControlsRow) player.getAdapter().get(0)).getPrimaryActionsAdapter();
        assertTrue(actions.get(0) instanceof PlaybackControlsRow.RewindAction);
        assertTrue(actions.get(actions.size() - 1) instanceof PlaybackControlsRow.FastForwardAction);

        // The stream's end, as the player reports it, stops the cookie refresh.
        assertNotNull(timer(player.getResolver()));
        // Calls the listener directly with STATE_ENDED instead of playing the stream to its end;
        // the resolver's timer going from non-null to null shows the refresh stopped.
        new PlaybackListener(player).onPlaybackStateChanged(Player.STATE_ENDED);
        assertNull(timer(player.getResolver()));
    }

    /**
     * Reads ResolverImpl's private timer field by reflection; a missing field becomes an
     * AssertionError, so the test fails instead of erroring.
     */
    private static Object timer(ResolverImpl resolver) {
        try {
            Field timer = ResolverImpl.class.getDeclaredField("timer");
            timer.setAccessible(true);
            return timer.get(resolver);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Depth-first walk that collects every TextView's text in child order; views that are neither
     * TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void aRestrictedChannelOpensTheTvRestrictionScreen() {
        startTv();
        // The country is saved after the main screen has started and before the channel is chosen,
        // so it is in place when the choice is checked.
        user.saveCountryCode("US");
        choose("btv-world");
        // Lets the restriction check finish before the started activity is read.
        TestBackend.settle();
        Intent next = Shadows.shadowOf(tv).getNextStartedActivity();
        assertEquals(TvCountryRestrictionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theProfileRowShowsTheSavedUser() {
        // Saved before startTv, so the profile row reads an existing user.
        user.saveUserInfo(new User("user-1", "Rahim Uddin", "rahim@example.com", "token", "", "Walton Smart TV"));
        startTv();
        MainBrowseFragment browse = shown();
        // Selecting position 1, the profile header, and idling the looper makes TvProfileFragment
        // the main fragment.
        browse.setSelectedPosition(1);
        ShadowLooper.idleMainLooper();
        TvProfileFragment profile = (TvProfileFragment) browse.getMainFragment();
        assertEquals("Rahim Uddin", ((TextView) profile.requireView().findViewById(R.id.tvName)).getText().toString());
        assertEquals("rahim@example.com", ((TextView) profile.requireView().findViewById(R.id.tvEmail)).getText().toString());
    }

    /** A backend stand-in, the app pointed at it, whose current app version is the one given. */
    private static BackendServer backendWithVersion(int version) throws IOException {
        // The path is relative to the working directory, and the replace only changes the file if
        // it contains exactly "current_version": 25 with one space; passing 26 yields
        // "current_version": 26.
        String data = new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)
                .replace("\"current_version\": 25", "\"current_version\": " + version);
        // Written to a temporary file, so the shared data file is left unchanged.
        Path file = Files.createTempFile("data", ".json");
        Files.write(file, data.getBytes(StandardCharsets.UTF_8));
        BackendServer backend = BackendServer.start(0, file);
        System.setProperty("btv.base.url", backend.baseUrl());
        return backend;
    }

    /** Answers the update prompt the TV main screen opened with the given action. */
    private void answerUpdatePrompt(long action) {
        // The prompt must be started for result, and the same intent must also be the next plain
        // started activity.
        ShadowActivity.IntentForResult prompt = Shadows.shadowOf(tv).getNextStartedActivityForResult();
        assertEquals(TvDialogActivity.class.getName(), prompt.intent.getComponent().getClassName());
        assertEquals(prompt.intent, Shadows.shadowOf(tv).getNextStartedActivity());
        // The prompt outlives being recreated, as on a configuration change.
        TvDialogActivity dialog = Robolectric.buildActivity(TvDialogActivity.class, prompt.intent).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        // The current guided step is looked up after recreation, so the click goes to the fragment
        // that survived it.
        TvDialogActivity.ConfirmationFragment step = (TvDialogActivity.ConfirmationFragment)
                GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(dialog.getSupportFragmentManager());
        // Clicking the action must finish the dialog, and its result code is then delivered to the
        // TV main screen with no data.
        step.onGuidedActionClicked(step.findActionById(action));
        assertTrue(dialog.isFinishing());
        Shadows.shadowOf(tv).receiveResult(prompt.intent, Shadows.shadowOf(dialog).getResultCode(), null);
    }

    @Test
    public void aNewerVersionPromptsAnUpdateWhoseOkOpensTheStorePage() throws IOException {
        // The package manager is told that the store package handles this details URL, so an
        // intent aimed at that package can resolve.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()))
                .setPackage("com.android.vending");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);

        // 26 replaces the file's 25, so this backend reports a higher version than the default
        // data.
        BackendServer newer = backendWithVersion(26);
        try {
            startTv();
            answerUpdatePrompt(1L);
            // Answering with action 1 starts nothing further.
            assertNull(Shadows.shadowOf(tv).getNextStartedActivity());

            // A second main screen, so the prompt can be answered with action 0 this time.
            startTv();
            answerUpdatePrompt(0L);
        } finally {
            // In finally, so the server stops even when an assertion fails.
            newer.stop();
        }
        // The store intent was recorded when action 0 was handled, so it can be read after the
        // server stops.
        Intent opened = Shadows.shadowOf(tv).getNextStartedActivity();
        assertEquals(store.getData(), opened.getData());
        assertEquals("com.android.vending", opened.getPackage());
    }

    /** The app's start on this television: the launcher's screen, then each screen it hands over to. */
    private Activity launch() throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        TestBackend.settle();
        // Each started intent is turned back into its activity class by name and built with that
        // intent, until an activity starts nothing; the last activity is returned.
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            TestBackend.settle();
        }
        return activity;
    }

    /** The pairing code on show once it is no longer the earlier one. */
    private static String newCode(ActivateTvActivity pairing, String earlier) {
        TextView code = pairing.findViewById(R.id.tvCode);
        // Up to 20 settle rounds; passing an empty earlier waits for the first code, and
        // assertFalse fails if the code never changed.
        for (int i = 0; i < 20 && code.getText().toString().equals(earlier); i++) {
            TestBackend.settle();
        }
        assertFalse(code.getText().toString().equals(earlier));
        return code.getText().toString();
    }

    @Test
    public void anUnpairedTvStartsOnThePairingScreenAndOnTheTvMainScreenOnceAPhoneVerifiesTheCode() throws Exception {
        ActivateTvActivity pairing = (ActivateTvActivity) launch();
        String code = newCode(pairing, "");
        // The first code has six characters.
        assertEquals(6, code.length());

        // The phone, signed in, pairs the code it is shown.
        TestBackend.call("api/auth/socialLogin", "{\"name\":\"Karim Mia\",\"email\":\"karim@example.com\",\"provider\":\"google\","
                + "\"provider_uid\":\"3003\",\"provider_id_token\":\"t\",\"profile_img\":\"\"}");
        // The phone's sign-in and code check go straight to the backend, and the backend must
        // answer TV connected.
        assertEquals("TV connected", TestBackend.call("api/auth/verifyTVToken",
                "{\"email\":\"karim@example.com\",\"oauth_provider\":\"google\",\"token\":\"" + code + "\"}").getString("message"));
        Intent next = null;
        // The pairing screen has to notice the verification by itself, so the test settles up to
        // 20 times and reads the started activities after each round.
        for (int i = 0; i < 20 && next == null; i++) {
            TestBackend.settle();
            next = Shadows.shadowOf(pairing).getNextStartedActivity();
        }
        assertEquals(TvMainActivity.class.getName(), next.getComponent().getClassName());
        // The TV saved the account the phone signed in with.
        assertEquals("karim@example.com", user.getEmail());
        assertEquals("Karim Mia", user.getUser().getUsername());
    }

    @Test
    public void aPairedTvStartsOnTheTvMainScreen() throws Exception {
        // With a saved user already present, launch must end on TvMainActivity.
        user.saveUserInfo(new User("u7", "Karim Mia", "karim@example.com", "token", "", "Living room"));
        assertTrue(launch() instanceof TvMainActivity);
    }

    @Test
    public void eachTimeThePairingCountdownRunsOutANewCodeComesAndTheRingShowsAgain() throws Exception {
        ActivateTvActivity pairing = (ActivateTvActivity) launch();
        String code = newCode(pairing, "");
        assertEquals(View.VISIBLE, pairing.findViewById(R.id.cpCounter).getVisibility());
        for (int round = 0; round < 2; round++) {
            // Held before time runs out, so the test can check that this job is cancelled and
            // replaced by a new active one.
            Job poll = pairing.getViewModel().pollingJob;
            // Time runs out: a new code comes, with the full time again.
            ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
            code = newCode(pairing, code);
            assertEquals(View.VISIBLE, pairing.findViewById(R.id.cpCounter).getVisibility());
            // The resend view stays hidden, since a new code arrives without it.
            assertEquals(View.GONE, pairing.findViewById(R.id.tvResend).getVisibility());
            assertTrue(poll.isCancelled());
            assertTrue(pairing.getViewModel().pollingJob.isActive());
        }
        // A countdown set up again with one minute runs out after that minute.
        CountDownTimerView timerView = pairing.findViewById(R.id.timerView);
        // setupTimer must follow setTimeInterval for the new length to apply; 61 seconds then
        // passes that single minute, and newCode asserts that the code changed once more.
        timerView.setTimeInterval(1);
        timerView.setupTimer();
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        newCode(pairing, code);
    }
}

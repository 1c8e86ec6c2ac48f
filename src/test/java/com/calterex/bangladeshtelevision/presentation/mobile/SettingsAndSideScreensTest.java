/*
 * Robolectric tests of settings, the screens reached from the drawer, and entry points other than
 * the launcher: the language choice, how a settings link opens depending on the installed apps,
 * the language card toggle, invite sharing, the drama interstitial by country, deep-link parsing,
 * and push notifications on phone and TV. startMain stores the activity in main, and shown and
 * openSettings read their fragment from it, so startMain must run before them in each test.
 */
package com.calterex.bangladeshtelevision.presentation.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.TestBackend;
import com.calterex.bangladeshtelevision.domain.model.NavItem;
import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.web.InternalWebViewActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.drama.DramaFragment;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.settings.SettingsFragment;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;
import com.calterex.bangladeshtelevision.services.MyFirebaseMessagingService;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.chip.Chip;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class SettingsAndSideScreensTest {
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Before every test this ensures the shared backend is running and sets its base URL; the
        // server is built only once.
        TestBackend.start(app);
    }

    @After
    public void tearDown() {
        // Ad fill is static state, so it is reset after each test, including after the drama test
        // that turns it on.
        MobileAds.setFillForTesting(false);
    }

    private MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        return main;
    }

    /**
     * An unchecked cast to whatever type the caller expects; a wrong type fails only where the
     * result is used.
     */
    private <T extends Fragment> T shown() {
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.navHostMainFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Settings as the drawer's item opens it. */
    private SettingsFragment openSettings() {
        startMain().navItemAdapter.bindCallback.invoke(main.getBinding().rvNavMenu, NavItem.Settings.INSTANCE);
        // Idles so the navigation commits before shown reads the fragment.
        ShadowLooper.idleMainLooper();
        return shown();
    }

    /** Taps the settings row of the item. */
    private static void tapRow(SettingsFragment settings, Setting item) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) settings.getSettingAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(settings.requireContext()), 0);
        // The item must be in Setting.Companion.getItems(), since indexOf gives -1 for anything
        // else; the row is bound outside any layout.
        adapter.bindViewHolder(holder, Setting.Companion.getItems().indexOf(item));
        holder.itemView.performClick();
    }

    @Test
    public void choosingALanguageIsKeptAndReloadsTheOpenHomeScreenInIt() {
        SettingsFragment settings = openSettings();
        ((Chip) settings.requireView().findViewById(R.id.languageEnglish)).performClick();
        // The settle lets the language change and the reload of home data reach the backend.
        TestBackend.settle();

        main.getNavController().popBackStack();
        ShadowLooper.idleMainLooper();
        // After going back, the home data has been fetched again in English, so the first channel
        // and slide carry their English names.
        assertEquals("BTV", main.getMainViewModel().homeData.getValue().getChannels().get(0).getChannelName());
        assertEquals("BTV Live", main.getMainViewModel().homeData.getValue().getSliders().get(0).getName());

        // A new settings screen reads the saved choice and shows English as checked.
        SettingsFragment again = openSettings();
        assertTrue(((Chip) again.requireView().findViewById(R.id.languageEnglish)).isChecked());
    }

    @Test
    public void aSettingsRowOpensItsLinkInACustomTabABrowserOrTheInAppWebScreen() {
        SettingsFragment settings = openSettings();
        // With no browser package installed, the feedback link leaves as a plain ACTION_VIEW of
        // its URL.
        tapRow(settings, Setting.Feedback.INSTANCE);
        Intent browser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Setting.BTV_FEEDBACK, browser.getDataString());

        // With Chrome there, the link opens in a custom tab of the browser that answers first.
        PackageInfo chrome = new PackageInfo();
        // Installs a browser package and registers it for browsable http view intents, so the next
        // link takes the custom tab path.
        chrome.packageName = "com.android.chrome";
        Shadows.shadowOf(app.getPackageManager()).installPackage(chrome);
        ResolveInfo browserApp = new ResolveInfo();
        browserApp.activityInfo = new ActivityInfo();
        browserApp.activityInfo.packageName = "com.android.chrome";
        browserApp.activityInfo.name = "Main";
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE).setDataAndType(Uri.fromParts("http", "", null), "text/plain"), browserApp);
        tapRow(settings, Setting.PrivacyPolicy.INSTANCE);
        Intent tab = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Setting.BTV_PRIVACY_POLICY, tab.getDataString());
        // The session extra marks the intent as a custom tab rather than a plain view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));

        // With no app to take it, the in-app web screen shows the link.
        Shadows.shadowOf(app.getPackageManager()).deletePackage("com.android.chrome");
        // With checkActivities on, Robolectric throws when no activity resolves an intent; with
        // the browser removed, the link falls back to InternalWebViewActivity.
        Shadows.shadowOf(app).checkActivities(true);
        tapRow(settings, Setting.ContactDeveloper.INSTANCE);
        Intent inApp = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(InternalWebViewActivity.class.getName(), inApp.getComponent().getClassName());
        InternalWebViewActivity web = Robolectric.buildActivity(InternalWebViewActivity.class, inApp).setup().get();
        // The WebView is taken as the first child of the activity's content view.
        WebView page = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Setting.CONTACT_DEVELOPER, Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void theLanguageCardExpandsAndCollapses() {
        SettingsFragment settings = openSettings();
        View body = settings.requireView().findViewById(R.id.llBody);
        View toggle = settings.requireView().findViewById(R.id.llExpand);
        // The expected state is derived from the starting visibility, so the test holds whichever
        // state the card starts in.
        int before = body.getVisibility();
        toggle.performClick();
        assertEquals(before == View.VISIBLE ? View.GONE : View.VISIBLE, body.getVisibility());
        toggle.performClick();
        assertEquals(before == View.VISIBLE ? View.VISIBLE : View.GONE, body.getVisibility());
    }

    @Test
    public void inviteFriendSharesTheStoreLink() {
        startMain().navItemAdapter.bindCallback.invoke(main.getBinding().rvNavMenu, NavItem.InviteFriend.INSTANCE);
        Intent chooser = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text includes the store link built from the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
    }

    @Test
    public void theDramaScreenLoadsItsInterstitialOnlyForViewersAbroad() {
        // Fill is on, so any interstitial the screen requests can load.
        MobileAds.setFillForTesting(true);
        startMain().getNavController().navigate(R.id.dramaFragment);
        TestBackend.settle();
        // Before a country code has been saved in this test, no interstitial is loaded.
        assertNull(((DramaFragment) shown()).interstitialAd);

        // After "US" is saved, navigating again builds a new drama fragment, which loads the
        // interstitial.
        new UserFactory(new SharedPref(app)).saveCountryCode("US");
        main.getNavController().navigate(R.id.dramaFragment);
        TestBackend.settle();
        assertNotNull(((DramaFragment) shown()).interstitialAd);
    }

    @Test
    public void aDeepLinksIdentifierIsReadFromItsPath() {
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("https://broadcaster.example/live/btv-world"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        // Only the newest line under the tag is checked, so earlier log lines are ignored; the
        // identifier is the URL's last path segment.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DeepLinkHandler");
        assertEquals("handleDeepLink: btv-world", logs.get(logs.size() - 1).msg);
    }

    private static Notification push(Context context) {
        Bundle payload = new Bundle();
        payload.putString("gcm.n.e", "1");
        payload.putString("gcm.notification.title", "Live now");
        payload.putString("gcm.notification.body", "The evening news");
        payload.putString("url", "https://broadcaster.example/live/btv");
        // The service is created by Robolectric, and the message is handed straight to
        // onMessageReceived.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(payload));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        // The newest notification is returned, so an earlier push in the same test is ignored;
        // with none posted, get(-1) throws.
        return posted.get(posted.size() - 1);
    }

    @Test
    public void aPushPostsANotificationThatOpensTheMainScreenWithItsUrl() {
        Notification phone = push(app);
        assertEquals("Live now", phone.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The evening news", phone.extras.getString(Notification.EXTRA_TEXT));
        // The shadow exposes the intent saved in the content PendingIntent.
        Intent opened = Shadows.shadowOf(phone.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://broadcaster.example/live/btv", opened.getDataString());

        // Switching the UI mode to television makes the next push's notification open
        // TvMainActivity instead of MainActivity.
        Shadows.shadowOf((UiModeManager) app.getSystemService(Context.UI_MODE_SERVICE)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        Intent onTv = Shadows.shadowOf(push(app).contentIntent).getSavedIntent();
        assertEquals(TvMainActivity.class.getName(), onTv.getComponent().getClassName());
    }
}

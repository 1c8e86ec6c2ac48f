/*
 * Robolectric tests for the login tooltip runnable and its dismissing click, the player's audio
 * reset click, and the logout dialog confirmation. The Facebook SDK is started before each test,
 * and each test builds its own activity, player or token.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.internal.FacebookRequestErrorClassification;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import org.json.JSONArray;
import com.calterex.bangladeshtelevision.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    private Application app;

    @Before
    public void startFacebookSdk() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.facebookSdk(app);
    }

    /**
     * Builds FetchedAppSettings that differ only in the nux flag, which decides whether the
     * tooltip runnable shows anything.
     */
    private static FetchedAppSettings settings(boolean nuxEnabled) {
        return new FetchedAppSettings(false, "Log in to watch", nuxEnabled, 60, EnumSet.noneOf(com.facebook.internal.SmartLoginOption.class),
                Collections.emptyMap(), false, FacebookRequestErrorClassification.getDefaultErrorClassification(), "", "", false, false,
                new JSONArray(), "", false, false, null, null, null, new JSONArray(), new JSONArray());
    }

    @Test
    public void theLoginTooltipShowsOnAVisibleButtonWhenEnabledAndItsClickDismissesIt() {
        // The button sits in an attached view hierarchy so a popup can be anchored to it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginButton button = new LoginButton(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(button);
        activity.setContentView(root);

        // The first two runs, nux off on a visible button and then nux on with the button
        // invisible, must show no popup. The third run, nux on with the button visible, must show
        // the tooltip.
        new DispatchRunnable(button, settings(false), 0).run();
        button.setVisibility(View.INVISIBLE);
        new DispatchRunnable(button, settings(true), 0).run();
        assertNull(Shadows.shadowOf(app).getLatestPopupWindow());

        button.setVisibility(View.VISIBLE);
        new DispatchRunnable(button, settings(true), 0).run();
        PopupWindow shown = Shadows.shadowOf(app).getLatestPopupWindow();
        assertNotNull(shown);
        assertTrue(shown.isShowing());

        // A tooltip is shown directly and its popup captured. ClickDispatcher of kind 0 wrapping
        // it must leave that popup no longer showing.
        ToolTipPopup popup = new ToolTipPopup("Log in to watch", button);
        popup.show();
        PopupWindow second = Shadows.shadowOf(app).getLatestPopupWindow();
        new ClickDispatcher(popup, 0).onClick(button);
        assertFalse(second.isShowing());
    }

    @Test
    public void theAudioResetClickBringsAudioBackToAutomaticSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StyledPlayerControlView controls = new StyledPlayerControlView(activity);
        // Without a player the click does nothing.
        new ClickDispatcher(controls, 1).onClick(controls);

        // Audio is first disabled in the player's track selection parameters so the click has a
        // state to undo. Afterwards audio must no longer be among the disabled track types.
        ExoPlayer player = new ExoPlayer.Builder(app).build();
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        controls.setPlayer(player);
        new ClickDispatcher(controls, 1).onClick(controls);
        assertFalse(player.getTrackSelectionParameters().disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO));
        // The player holds resources until released, so the test frees it once the check is done.
        player.release();
    }

    @Test
    public void confirmingTheLogoutDialogLogsOut() {
        // A token for user 42 is made current and its user id checked, so the later null can only
        // come from the listener logging out.
        AccessToken token = new AccessToken("token", "1234567890", "42", null, null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, new Date(), null);
        AccessToken.setCurrentAccessToken(token);
        assertEquals("42", AccessToken.getCurrentAccessToken().getUserId());
        // The dialog passed is null and the button index 0, so the test shows the listener logs
        // out without needing the dialog.
        new LoginDialogClickListener(LoginManager.getInstance()).onClick(null, 0);
        assertNull(AccessToken.getCurrentAccessToken());
    }
}

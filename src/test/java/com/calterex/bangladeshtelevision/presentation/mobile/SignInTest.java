/*
 * Drives the phone sign-in flow end to end under Robolectric, against a backend started in setUp.
 * Each test builds a screen, follows the intent it starts into the next activity, and asserts on
 * what UserFactory reads back from SharedPref. openSignIn, answerGooglePicker, googleAccount and
 * idToken chain into signedInMain, which leaves a signed-in main screen for the profile, sign-out
 * and TV pairing tests. Every activity is built with setup() and followed by TestBackend.settle()
 * before any assertion, so work that reaches the backend has finished. The bottom-sheet test
 * starts signed out and never opens the sign-in screen.
 */
package com.calterex.bangladeshtelevision.presentation.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.TestBackend;
import com.calterex.bangladeshtelevision.domain.model.NavItem;
import com.calterex.bangladeshtelevision.domain.model.Setting;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainViewModel;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.calterex.bangladeshtelevision.util.UserFactory;
import com.calterex.bangladeshtelevision.utilities.SharedPref;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private Application app;
    /**
     * Reads the same preferences the app writes, so assertions see what the sign-in flow actually
     * saved.
     */
    private UserFactory user;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Must run before any activity below is built, because every helper calls settle() on this
        // backend after building a screen.
        TestBackend.start(app);
        user = new UserFactory(new SharedPref(app));
    }

    /** The sign-in screen as the main screen's login button opens it. */
    private AuthActivity openSignIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's startup work finish before the login button is clicked.
        TestBackend.settle();
        ((ActivityMainBinding) main.getBinding()).btnLogin.performClick();
        // The click must start AuthActivity directly; its intent is replayed into a real
        // AuthActivity so that any extras the main screen set travel with it.
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, next).setup().get();
        TestBackend.settle();
        return auth;
    }

    /** An id token as Google issues it: a signed JWT whose claims name the account. */
    private static String idToken(String subject, String name, String email) {
        // Claims are spliced in without escaping, so subject, name and email must not contain
        // quotes or backslashes.
        String claims = "{\"sub\":\"" + subject + "\",\"name\":\"" + name + "\",\"email\":\"" + email + "\"}";
        // URL-safe alphabet with no padding and no line breaks, as JWT segments use, so each
        // segment is one unbroken run of characters.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // Only the header and claims are encoded; the third segment is the literal text signature.
        return Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".signature";
    }

    /** Answers the Google account picker that the Google button opened, as Google's screen does. */
    private static void answerGooglePicker(AuthActivity auth, int resultCode, Intent result) {
        // The Google button must start an activity for result; receiveResult then hands resultCode
        // and result back to AuthActivity against that same intent.
        auth.findViewById(R.id.btnGoogle).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(auth).getNextStartedActivityForResult();
        assertNotNull(picker);
        Shadows.shadowOf(auth).receiveResult(picker.intent, resultCode, result);
        // Lets any backend call triggered by the result complete before the caller asserts.
        TestBackend.settle();
    }

    private static Intent googleAccount(String id, String name, String email) {
        // The id serves both as the account id and as the subject claim of the token, and the
        // expiry is set far in the future.
        GoogleSignInAccount account = GoogleSignInAccount.zaa(id, idToken(id, name, email), email, name, null, null, null,
                Long.MAX_VALUE / 1000, id, Collections.emptySet());
        // The extras carry the account and a success status under the keys a picker result uses,
        // so the intent reads as a real successful answer.
        return new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    /** Signs in with Google and opens the main screen that the sign-in hands over to. */
    private MainActivity signedInMain() {
        AuthActivity auth = openSignIn();
        answerGooglePicker(auth, Activity.RESULT_OK, googleAccount("1001", "Rahim Uddin", "rahim@example.com"));
        // The sign-in must hand over to MainActivity, and that intent is rebuilt into a fresh
        // MainActivity so the returned screen starts with the saved user.
        Intent next = Shadows.shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestBackend.settle();
        return main;
    }

    @Test
    public void googleSignInSavesTheBackendsUserAndOpensTheMainScreen() {
        AuthActivity auth = openSignIn();
        answerGooglePicker(auth, Activity.RESULT_OK, googleAccount("1001", "Rahim Uddin", "rahim@example.com"));

        // Reading back through UserFactory shows what was persisted after the backend answered,
        // not just what the picker returned.
        assertEquals("rahim@example.com", user.getEmail());
        assertEquals("Rahim Uddin", user.getUser().getUsername());
        assertEquals("google", user.getAuthProvider());
        Intent next = Shadows.shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void facebookSignInLogsInOnceSavesTheBackendsUserAndOpensTheMainScreen() {
        AuthActivity auth = openSignIn();
        auth.findViewById(R.id.btnFacebook).performClick();
        // The Facebook button must start FacebookActivity for result; its intent holds the login
        // request that the answer has to match.
        ShadowActivity.IntentForResult facebook = Shadows.shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), facebook.intent.getComponent().getClassName());
        // Facebook's screen answers with a token for the request it was started with.
        LoginClient.Request request = facebook.intent.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        // The application id and permissions are copied from the request, so the token belongs to
        // the request that was started; 2002 is the Facebook user id.
        AccessToken token = new AccessToken("fb-access-token", request.getApplicationId(), "2002", request.getPermissions(), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null, null);
        Shadows.shadowOf(auth).receiveResult(facebook.intent, Activity.RESULT_OK,
                new Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)));
        TestBackend.settle();

        assertEquals("facebook", user.getAuthProvider());
        assertTrue(user.getEmail().endsWith("@facebook.com"));
        assertNotNull(user.getUser());
        // One sign-in, one main screen.
        int mains = 0;
        // Drains every started activity; if the sign-in were handled twice, two MainActivity
        // intents would give mains == 2 and the test would fail.
        for (Intent next; (next = Shadows.shadowOf(auth).getNextStartedActivity()) != null; ) {
            mains += next.getComponent().getClassName().equals(MainActivity.class.getName()) ? 1 : 0;
        }
        assertEquals(1, mains);
    }

    @Test
    public void aCancelledOrFailedGoogleSignInShowsItsMessageAndSavesNothing() {
        AuthActivity auth = openSignIn();
        // A cancel with no data and an OK carrying a NETWORK_ERROR status are the two failure
        // shapes tried, and both must show the same toast.
        answerGooglePicker(auth, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to sign in google", ShadowToast.getTextOfLatestToast());

        answerGooglePicker(auth, Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus", new Status(CommonStatusCodes.NETWORK_ERROR)));
        assertEquals("Failed to sign in google", ShadowToast.getTextOfLatestToast());
        // A count of two proves the second failure showed its own toast, rather than the first
        // toast being read twice.
        assertEquals(2, ShadowToast.shownToastCount());

        assertNull(user.getUser());
        // An empty string, not null, is what getEmail returns when nothing is saved.
        assertEquals("", user.getEmail());
        // Any started activity is allowed except MainActivity.
        for (Intent started = Shadows.shadowOf(auth).getNextStartedActivity(); started != null;
                started = Shadows.shadowOf(auth).getNextStartedActivity()) {
            assertFalse(MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void theProfileShowsTheSignedInUserAndOpensItsLinks() {
        MainActivity main = signedInMain();
        // Invokes the nav adapter's bind callback directly with the Profile item, as a tap on that
        // menu entry would; idling the looper then lets navigation complete.
        main.navItemAdapter.bindCallback.invoke(main.getBinding().rvNavMenu, NavItem.Profile.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.profileFragment, main.getNavController().getCurrentDestination().getId());
        assertEquals("Rahim Uddin", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
        assertEquals("rahim@example.com", ((TextView) main.findViewById(R.id.tvEmail)).getText().toString());

        main.findViewById(R.id.btnBTVWebSite).performClick();
        // Each link button starts a view intent whose data is a URL constant from Setting, and
        // getNextStartedActivity pops one intent per click, so the checks must follow the click
        // order.
        assertEquals(Setting.BTV_WEB_SITE, Shadows.shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.btnPrivacyPolicy).performClick();
        assertEquals(Setting.BTV_PRIVACY_POLICY, Shadows.shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void signOutClearsTheUserAndKeepsTheCountry() {
        MainActivity main = signedInMain();
        // Saved after sign-in and before sign-out, so the assertions show that sign-out removes
        // the user fields but leaves the country code.
        user.saveCountryCode("US");
        // Goes straight to the profile destination instead of through the menu.
        main.getNavController().navigate(R.id.profileFragment);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.btnSignOut).performClick();
        assertNull(user.getUser());
        assertEquals("", user.getEmail());
        assertEquals("US", user.getCountryCode());
    }

    @Test
    public void pairingATvSavesItsNameWithTheIssuedCodeAndShowsTheBackendsOrItsOwnMessageOtherwise() throws Exception {
        MainActivity main = signedInMain();
        main.getNavController().navigate(R.id.activateTvFragment);
        ShadowLooper.idleMainLooper();
        EditText code = main.findViewById(R.id.etTvCode);
        View activate = main.findViewById(R.id.btnActivate);

        // With the code field empty, the click only shows a toast; pendingValidation staying null
        // shows that no validation was started.
        activate.performClick();
        assertEquals("Enter TV Token", ShadowToast.getTextOfLatestToast());
        // ViewModelProvider(main) returns the instance the activity already holds, so this is the
        // state the pairing screen updates.
        MainViewModel viewModel = new ViewModelProvider(main).get(MainViewModel.class);
        assertNull(viewModel.pendingValidation.getValue());

        code.setText("WRONG1");
        activate.performClick();
        // A rejected code shows the backend's message and saves no device name.
        TestBackend.settle();
        assertEquals("Invalid or expired code", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.getConnectedDeviceName());

        // A valid code is issued by calling the backend directly, as a TV would; the brand and
        // type sent here, joined by a space, become the device name expected below.
        code.setText(TestBackend.call("api/auth/generateTVToken", "{\"brand\":\"Walton\",\"type\":\"Smart TV\"}").getString("token"));
        activate.performClick();
        TestBackend.settle();
        // On success the event is set, the name is persisted, and the device info block is shown
        // with that name.
        assertEquals(ValidationEvent.Success.INSTANCE, viewModel.pendingValidation.getValue());
        assertEquals("Walton Smart TV", user.getConnectedDeviceName());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llDeviceInfo).getVisibility());
        assertEquals("Walton Smart TV", ((TextView) main.findViewById(R.id.tvConnectedDevice)).getText().toString());
    }

    @Test
    public void theLoginBottomSheetCloses() {
        // Built signed out, with no sign-in step.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.settle();
        main.getNavController().navigate(R.id.loginBottomSheetFragment);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.loginBottomSheetFragment, main.getNavController().getCurrentDestination().getId());
        // The sheet is a dialog, so its close button is looked up through the latest dialog rather
        // than through the activity.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.ivClose).performClick();
        ShadowLooper.idleMainLooper();
        // Closing pops back to homeFragment and dismisses the dialog.
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());
        assertFalse(sheet.isShowing());
    }
}

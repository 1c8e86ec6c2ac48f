/*
 * Handles the end of a Firebase sign-in task. On success with a signed-in user, it copies the
 * user's provider profile into the AuthViewModel held in viewModel, stores the provider name and
 * token, starts the social login and signs out of the Google client. Any other outcome posts a
 * failure event. Both fields are cast only inside onComplete, so callers must pass an
 * AuthViewModel and a String.
 */
package app.event;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import java.util.Iterator;

// Serves either as an analytics error event or as the completion handler of a Google sign-in,
// depending on which pair of values it was created with.
public final class GoogleSignInCompleteListener implements ListenerSet.Event<AnalyticsListener>, OnCompleteListener {

    /**
     * Cast to AuthViewModel in onComplete. Passing another type fails with ClassCastException
     * there, not at construction.
     */
    public final Object viewModel;
    /**
     * Cast to String and stored as idToken, where null becomes the empty string.
     */
    public final Object token;

    public GoogleSignInCompleteListener(Object viewModel, Object token) {
        this.viewModel = viewModel;
        this.token = token;
    }

    @Override
    public void invoke(AnalyticsListener analyticsListener) {


    }


    @Override
    public void onComplete(Task task) {

        AuthViewModel viewModel = (AuthViewModel) this.viewModel;
        String token = (String) this.token;

        // A failed task and a successful task with no current user post the same failure message,
        // so the view model cannot tell them apart.
        if (task.isSuccessful()) {
            FirebaseUser currentUser = AuthKt.getAuth(Firebase.INSTANCE).getCurrentUser();
            if (currentUser != null) {
                // Every provider entry overwrites the profile, so the last one wins.
                Iterator<? extends UserInfo> iterator = currentUser.getProviderData().iterator();
                while (iterator.hasNext()) {
                    UserInfo userInfo = iterator.next();
                    viewModel.socialId = userInfo.getUid();
                    String displayName = userInfo.getDisplayName();
                    viewModel.displayName = displayName != null ? displayName : "";
                    String email = userInfo.getEmail();
                    viewModel.email = email != null ? email : viewModel.socialId + "@google.com";
                    Uri photoUri = userInfo.getPhotoUrl();
                    String photoUrl = photoUri != null ? photoUri.toString() : null;
                    // Display name and photo URL fall back to the empty string, so the view model
                    // never receives null for either.
                    viewModel.photoUrl = photoUrl != null ? photoUrl : "";
                }


                viewModel.authProvider = "google";
                viewModel.idToken = token != null ? token : "";
                // doSocialLogin runs only after every field is set. If the provider list is empty,
                // the profile fields keep whatever values they held before.
                viewModel.doSocialLogin();
                viewModel.getGoogleSigningClient().signOut();
                return;
            }
            MutableLiveData<ValidationEvent> flows = viewModel.getValidationEvents();
            ValidationEvent.Failure valueEvent = new ValidationEvent.Failure("Failed to sign in google");
            // LiveData requires setValue to run on the main thread, so this listener must be
            // delivered there.
            flows.setValue(valueEvent);

            return;
        }
        MutableLiveData<ValidationEvent> flows = viewModel.getValidationEvents();
        ValidationEvent.Failure valueEvent = new ValidationEvent.Failure("Failed to sign in google");
        flows.setValue(valueEvent);
        return;

    }
}

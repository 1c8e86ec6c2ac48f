/*
 * Failure handler for a Google Play services task. The exception itself is dropped, and a Failure
 * event with fixed text is set on the view model's validation events for the screen observing them
 * to show.
 */
package signin;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Google sign-in failed: the sign-in screen shows why.
 */
public final class SignInFailureListener implements OnFailureListener {
    public final AuthViewModel viewModel;

    public SignInFailureListener(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Exception exception) {
        viewModel.getValidationEvents().setValue(new ValidationEvent.Failure("Failed to sign in google"));
    }
}

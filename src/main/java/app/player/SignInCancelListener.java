package app.player;

import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;
import com.google.android.gms.tasks.OnCanceledListener;

/**
 * The user backed out of Google sign-in: the sign-in screen says so.
 */
public final class SignInCancelListener implements OnCanceledListener {
    public final AuthViewModel viewModel;

    public SignInCancelListener(AuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCanceled() {
        viewModel.getValidationEvents().setValue(new ValidationEvent.Failure("Google sign in cancelled"));
    }
}

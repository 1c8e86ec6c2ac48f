package observers;

import androidx.lifecycle.Observer;

import com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile.tv.ActivateTvFragment;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import util.ToastUtils;

/**
 * Shows how pairing a TV went: on success the screen switches to the connected TV's name, on
 * failure the server's message is shown.
 */
public final class ActivateTvStateObserver implements Observer<ValidationEvent> {
    public final ActivateTvFragment fragment;
    public final int kind;

    public ActivateTvStateObserver(ActivateTvFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(ValidationEvent event) {
        if (event instanceof ValidationEvent.Failure) {
            ToastUtils.show(fragment.requireContext(), ((ValidationEvent.Failure) event).getError());
        } else {
            fragment.refreshDeviceState();
        }
    }
}

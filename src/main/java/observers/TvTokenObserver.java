package observers;

import androidx.lifecycle.Observer;

import com.calterex.bangladeshtelevision.domain.model.TvToken;
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity;
import com.calterex.bangladeshtelevision.utilities.CountDownTimerKtx;

import databinding.ActivateTvBinding;

/**
 * Shows the pairing code the TV got, to be typed on the phone, and restarts its countdown.
 */
public final class TvTokenObserver implements Observer<TvToken> {
    public final ActivateTvActivity activity;

    public TvTokenObserver(ActivateTvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(TvToken token) {
        if (token != null) {
            ((ActivateTvBinding) activity.binding).tvCode.setText(token.getToken());
            // Each new code gets the full time again; the first tick shows the ring.
            CountDownTimerKtx timer = ((ActivateTvBinding) activity.binding).timerView.timer;
            if (timer != null) {
                timer.reset();
            }
        }
    }
}

package app.ui.handlers;

import android.widget.TextView;

import androidx.activity.n_2;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;

import app.tv.functions.a_2;

import kd.j_2;

import yc.m_2;

import v9.b_2;

/**
 * Runs when the countdown ends. It sets the counter and resend label by resendEnabled, then
 * notifies finishListener if one is set.
 */
public final class CountdownFinishHandler extends j_2 implements a_2 {

    public final CountDownTimerView timerView;

    public CountdownFinishHandler(CountDownTimerView view) {
        super(0);
        this.timerView = view;
    }

    @Override
    public final java.lang.Object invoke() {
        CountDownTimerView this_ = this.timerView;
        // The two branches apply opposite n_2 calls to the counter and the resend label.
        if (this_.resendEnabled) {
            CircularProgressIndicator cpCounter = this_.binding.cpCounter;
            b_2.h(cpCounter, "binding.cpCounter");
            n_2.k(cpCounter);
            TextView tvResend = this_.binding.tvResend;
            b_2.h(tvResend, "binding.tvResend");
            n_2.v(tvResend);
        } else {
            // Same GONE (8) check as on each tick. A counter that is only INVISIBLE is left
            // untouched.
            if (this_.binding.cpCounter.getVisibility() == 8) {
                CircularProgressIndicator cpCounter2 = this.timerView.binding.cpCounter;
                b_2.h(cpCounter2, "binding.cpCounter");
                n_2.v(cpCounter2);
            }
            TextView tvResend2 = this.timerView.binding.tvResend;
            b_2.h(tvResend2, "binding.tvResend");
            n_2.k(tvResend2);
        }
        // The listener runs after the view updates, so it sees the final state.
        a_2<m_2> function0 = this.timerView.finishListener;
        if (function0 != null) {
            function0.invoke();
        }
        return m_2.a;
    }
}

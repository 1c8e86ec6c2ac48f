package app.ui.handlers;

import android.widget.TextView;

import app.ui.support.Views;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when the countdown ends. It sets the counter and resend label by resendEnabled, then
 * notifies finishListener if one is set.
 */
public final class CountdownFinishHandler extends Lambda implements Function0 {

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
            Intrinsics.checkNotNullExpressionValue(cpCounter, "binding.cpCounter");
            Views.hide(cpCounter);
            TextView tvResend = this_.binding.tvResend;
            Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
            Views.show(tvResend);
        } else {
            // Same GONE (8) check as on each tick. A counter that is only INVISIBLE is left
            // untouched.
            if (this_.binding.cpCounter.getVisibility() == 8) {
                CircularProgressIndicator cpCounter2 = this.timerView.binding.cpCounter;
                Intrinsics.checkNotNullExpressionValue(cpCounter2, "binding.cpCounter");
                Views.show(cpCounter2);
            }
            TextView tvResend2 = this.timerView.binding.tvResend;
            Intrinsics.checkNotNullExpressionValue(tvResend2, "binding.tvResend");
            Views.hide(tvResend2);
        }
        // The listener runs after the view updates, so it sees the final state.
        Function0<Unit> function0 = this.timerView.finishListener;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback run when a CountDownTimerView countdown ends. It switches the view between the progress
 * counter and the resend label, depending on whether resending is enabled. It then notifies the
 * view's optional finish listener.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ui.support.Views;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownFinishHandler extends Lambda implements Function0 {

    public final CountDownTimerView timerView;

    public CountdownFinishHandler(CountDownTimerView view) {
        super(0);
        this.timerView = view;
    }

    @Override
    public final java.lang.Object invoke() {
        CountDownTimerView timerView = this.timerView;
        // The two branches apply opposite visibility calls to the counter and the resend label.
        if (timerView.resendEnabled) {
            CircularProgressIndicator cpCounter = timerView.binding.cpCounter;
            Intrinsics.checkNotNullExpressionValue(cpCounter, "binding.cpCounter");
            Views.hide(cpCounter);
            TextView tvResend = timerView.binding.tvResend;
            Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
            Views.show(tvResend);
        } else {
            // Same GONE check as on each tick. A counter that is only INVISIBLE is left
            // untouched.
            if (timerView.binding.cpCounter.getVisibility() == View.GONE) {
                CircularProgressIndicator cpCounter = timerView.binding.cpCounter;
                Intrinsics.checkNotNullExpressionValue(cpCounter, "binding.cpCounter");
                Views.show(cpCounter);
            }
            // The resend label is hidden in this branch whatever the counter's state was.
            TextView tvResend = timerView.binding.tvResend;
            Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
            Views.hide(tvResend);
        }
        // The finish listener runs after the visibility changes, so it sees the final layout. With
        // no listener set, only the views change.
        Function0<Unit> finishListener = timerView.finishListener;
        if (finishListener != null) {
            finishListener.invoke();
        }
        return Unit.INSTANCE;
    }
}

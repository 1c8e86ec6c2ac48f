/*
 * Per-tick callback for a CountDownTimerView. It takes the remaining milliseconds and, if the
 * counter was GONE, shows it again and hides the resend label. It then sets the counter's
 * progress.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import app.ui.support.Views;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownTickHandler extends Lambda implements Function1 {

    public final CountDownTimerView timerView;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // The argument arrives as a boxed Number, so any numeric type is accepted. A non-Number
        // throws ClassCastException.
        long millisUntilFinished = ((Number) obj).longValue();
        // Only a GONE counter triggers the calls below. An INVISIBLE one is left as it is.
        if (timerView.binding.cpCounter.getVisibility() == View.GONE) {
            CircularProgressIndicator cpCounter = timerView.binding.cpCounter;
            Intrinsics.checkNotNullExpressionValue(cpCounter, "binding.cpCounter");
            Views.show(cpCounter);
            TextView tvResend = timerView.binding.tvResend;
            Intrinsics.checkNotNullExpressionValue(tvResend, "binding.tvResend");
            Views.hide(tvResend);
        }
        // progress is shown in whole seconds
        timerView.binding.cpCounter.setCurrentProgress(millisUntilFinished / 1000);
        return Unit.INSTANCE;
    }

    public CountdownTickHandler(CountDownTimerView timerView) {
        super(1);
        this.timerView = timerView;
    }
}

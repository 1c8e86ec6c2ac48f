/*
 * One click listener class serves two screens, chosen by the kind code given at construction. It
 * casts the stored target to the type that kind expects, so a mismatched pair fails with
 * ClassCastException on click.
 */
package app.ui.handlers;

import android.view.View;

import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.restriction.CountryRestrictionActivity;
import com.calterex.bangladeshtelevision.utilities.CountDownTimerKtx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    public final java.lang.Object target;

    public DispatchClickListener(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        java.lang.Object target = this.target;
        // 0: resend click on the countdown view, otherwise back press on the restriction screen
        switch (this.kind) {
            case 0 :
                CountDownTimerView timerView = (CountDownTimerView) target;
                Intrinsics.checkNotNullParameter(timerView, "timerView");
                Function1 resendListener = timerView.resendListener;
                // Without a resend listener the click does nothing, not even a timer reset.
                if (resendListener != null) {
                    CountDownTimerKtx countDownTimer = timerView.timer;
                    if (countDownTimer != null) {
                        // The timer is reset before the listener runs, so the listener works
                        // against a restarted countdown. A missing timer is skipped.
                        countDownTimer.reset();
                    }
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    resendListener.invoke(it);
                    return;
                }
                return;
            default:
                CountryRestrictionActivity activity = (CountryRestrictionActivity) target;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Going through the back-press dispatcher lets registered callbacks receive the
                // event before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}

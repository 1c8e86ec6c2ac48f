package app.ui.handlers;

import android.view.View;

import com.calterex.bangladeshtelevision.presentation.components.CountDownTimerView;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.restriction.CountryRestrictionActivity;
import com.calterex.bangladeshtelevision.utilities.CountDownTimerKtx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves two screens. kind picks the branch, and target must be of that branch's
 * class, or the cast throws ClassCastException.
 */
public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    public final java.lang.Object target;

    public DispatchClickListener(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        // Every kind other than 0 takes the default branch.
        int ordinal = this.kind;
        java.lang.Object obj2 = this.target;
        // 0: resend click on the countdown view, otherwise back press on the restriction screen
        switch (ordinal) {
            case 0 :
                CountDownTimerView this_ = (CountDownTimerView) obj2;
                int i = CountDownTimerView.initialValue;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Function1 function12 = this_.resendListener;
                // With no resend listener the click does nothing and the timer is not reset.
                if (function12 != null) {
                    CountDownTimerKtx countDownTimer = this_.timer;
                    if (countDownTimer != null) {
                        // The reset happens before the listener runs.
                        countDownTimer.reset();
                    }
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    function12.invoke(it);
                    return;
                }
                return;
            default:
                CountryRestrictionActivity this_2 = (CountryRestrictionActivity) obj2;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                this_2.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}

/*
 * Counts an ad down once a second in the given TextView as minutes and seconds, and hides the view
 * when the time runs out.
 */
package channel.detail.listeners;

import app.ui.support.Views;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AdCountdownTimer extends CountDownTimer {
    public final TextView textView;

    public AdCountdownTimer(TextView textView, long millisInFuture) {
        // Ticks every 1000 ms across millisInFuture.
        super(millisInFuture, 1000L);
        this.textView = textView;
    }

    @Override
    public final void onFinish() {
        Views.hide(this.textView);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the partial second. For 75,500 ms left, seconds is 75, minutes is
        // 1 and the remainder is 75 - 60 = 15, so the text reads Ads(01:15).
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;

        TextView textView = this.textView;

        String format = String.format("Ads(%02d:%02d)", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds - (minutes * 60))}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

}

/*
 * A compound view that shows a countdown on a circular progress display and builds its timer from
 * a minute interval and a resend flag read from XML attributes. setupTimer turns the interval into
 * seconds, replaces any earlier timer, attaches tick and finish handlers built around this view,
 * and formats the display as mm:ss. The resend and finish callbacks are kept in public fields for
 * those handlers and for the resend click handler. setTimeInterval only stores the new value, so
 * setupTimer must be called again for it to take effect.
 */
package com.calterex.bangladeshtelevision.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.calterex.bangladeshtelevision.R
import com.calterex.bangladeshtelevision.utilities.CountDownTimerKtx
import app.ui.handlers.CountdownFinishHandler
import app.ui.handlers.CountdownTickHandler
import app.ui.handlers.DispatchClickListener
import databinding.CountDownTimerBinding

class CountDownTimerView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(
    context,
    attrs
) {

    companion object {

        const val initialValue = 0
    }

    @JvmField
    var timer: CountDownTimerKtx? = null
    /**
     * Interval in minutes, from the timeInterval attribute (2 when it is absent) or from
     * setTimeInterval.
     */
    private var timeInterval: Int = initialValue
    @JvmField
    var resendEnabled: Boolean = true
    @JvmField
    var resendListener: ((View) -> Unit)? = null

    @JvmField
    var finishListener: (() -> Unit)? = null

    @JvmField
    val binding: CountDownTimerBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = CountDownTimerBinding.inflate(inflater)
        // The layout is inflated without a parent and then added as a child of this layout.
        this.addView(binding.root)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerView)
        timeInterval = typedArray.getInteger(R.styleable.CountDownTimerView_timeInterval, 2)
        resendEnabled =
            typedArray.getBoolean(R.styleable.CountDownTimerView_timerResendEnabled, true)

        // Must run after the styled interval is read.
        setupTimer()

        binding.tvResend.setOnClickListener(DispatchClickListener(this, 0))
        // Recycling hands the array back to the system, so every attribute read must come before
        // this line.
        typedArray.recycle()

        // The styled interval stays for a later setupTimer; resendEnabled falls back to its default
        resendEnabled = true
    }

    fun setupTimer() {
        // Minutes become seconds: an interval of 2 gives 120, so the timer runs 120000 ms with a
        // tick every 1000 ms.
        val totalSeconds = timeInterval * 60
        // The new timer replaces the old one, which stops, and gets the callbacks.
        timer?.destroy()
        timer = CountDownTimerKtx(totalSeconds * 1000L, 1000)
        @Suppress("UNCHECKED_CAST")
        timer?.onTick = CountdownTickHandler(this) as (Long) -> Unit
        @Suppress("UNCHECKED_CAST")
        timer?.onFinish = CountdownFinishHandler(this) as () -> Unit

        // Shows the remaining seconds as mm:ss
        binding.cpCounter.setProgressTextAdapter { progress ->
            val seconds = progress.toInt()
            // The progress value is read as whole seconds: 125 shows as "02:05".
            String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        // The display starts at the full count, for example 120.0 for a two-minute interval.
        binding.cpCounter.setCurrentProgress(totalSeconds.toDouble())
    }

    fun setOnFinishListener(finishedListener: () -> Unit) {
        finishListener = finishedListener
    }

    fun setOnResendListener(resendListener: (View) -> Unit) {
        this.resendListener = resendListener
    }

    fun setTimeInterval(timeInterval: Int) {
        // The running timer and the display keep the old count until setupTimer runs again.
        this.timeInterval = timeInterval
    }
}

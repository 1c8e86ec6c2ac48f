package com.calterex.bangladeshtelevision.utilities

import android.os.CountDownTimer

/**
 * A countdown that starts as soon as it is built and ticks every countDownInterval ms until
 * millisInFuture has passed. reset() starts it again from the full time; destroy() stops it.
 */
class CountDownTimerKtx(millisInFuture: Long, countDownInterval: Int) {
    var onTick: ((Long) -> Unit)? = null
    var onFinish: (() -> Unit)? = null

    private val timer = object : CountDownTimer(millisInFuture, countDownInterval.toLong()) {
        override fun onTick(millisUntilFinished: Long) {
            this@CountDownTimerKtx.onTick?.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            this@CountDownTimerKtx.onFinish?.invoke()
        }
    }

    init {
        timer.start()
    }

    fun reset() {
        timer.cancel()
        timer.start()
    }

    fun destroy() = timer.cancel()
}

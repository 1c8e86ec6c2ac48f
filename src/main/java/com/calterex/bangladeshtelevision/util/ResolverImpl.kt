/*
 * Adds cookie, Referer, Origin and Sec-Fetch-Mode headers to each request the player resolves
 * through it. start sets the origin from the stream URL and schedules a timer that fetches a
 * CloudFront token at once and then every TIME_INTERVAL milliseconds, each fetch on an IO
 * coroutine. Headers are read per request, so requests made before the first successful fetch
 * carry an empty cookie; stop cancels the refresh.
 */
package com.calterex.bangladeshtelevision.util

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.ResolvingDataSource
import com.calterex.bangladeshtelevision.utilities.Resource
import repository.BtvRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import java.util.Timer
import java.util.TimerTask

class ResolverImpl(
    private val repository: BtvRepository,
    private val userFactory: UserFactory
) : ResolvingDataSource.Resolver {

    // Written by the refresh and by start, read on the player's loader thread.
    @Volatile
    private var csrfToken = ""
    @Volatile
    private var origin = ORIGIN

    /**
     * Set only by start when it is null and cleared by stop, so repeated start calls keep a single
     * refresh timer.
     */
    private var timer: Timer? = null

    /**
     * A getter that is rebuilt on each read, so every request gets the latest token and origin.
     */
    private val customHeaders
        get() = mapOf(
            "cookie" to csrfToken,
            "Referer" to origin,
            "Origin" to origin,
            "Sec-Fetch-Mode" to CORS
        )

    private fun updateToken() {
        CoroutineScope(Dispatchers.IO).launch {
            val uid = userFactory.getUID()
            val countryCode = userFactory.getCountryCode()
            // Failure only logs and keeps the previous cookie; Loading does nothing.
            when (val cookie = repository.publicSuspendCFToken(uid, countryCode)) {
                is Resource.Failure -> {
                    Log.e(TAG, "updateToken: ${cookie.code}, ${cookie.message}")
                }
                is Resource.Loading -> {}
                is Resource.Success -> {
                    csrfToken = parseCookie(cookie.data)
                    Log.e(TAG, "updateToken: token updated")
                }
            }
        }
    }

    // Builds the cookie header from the first three "&"-separated CloudFront values plus uid and country.
    private fun parseCookie(cookie: String): String {
        val cookieParts = cookie.split("&".toRegex()).toTypedArray()
        if (cookieParts.size >= 3) {
            val (k, sg, s) = cookieParts
            return "$CLOUD_FRONT$k; $CLOUD_FRONT$sg; $CLOUD_FRONT$s; uid=${userFactory.getUID()}; country=${userFactory.getCountryCode()}"
        }
        // Fewer than three parts gives an empty string, which still replaces the stored cookie on
        // a successful fetch.
        return ""
    }

    override fun resolveReportedUri(uri: Uri): Uri {
        return super.resolveReportedUri(uri)
    }

    fun start(videoUrl: String) {
        origin = try {
            val url = URL(videoUrl)
            "${url.protocol}://${url.host}"
        } catch (ex: Exception) {
            ORIGIN
        }

        if (timer == null) {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    updateToken()
                }
            }, 0, TIME_INTERVAL)
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

    override fun resolveDataSpec(dataSpec: DataSpec): DataSpec = dataSpec
        .withRequestHeaders(customHeaders)

    companion object {
        private const val TAG = "ResolverImpl"
        // 100000 ms, so a token fetch runs about every 100 seconds.
        private const val TIME_INTERVAL = 100000L
        private const val CLOUD_FRONT = "CloudFront-"
        private const val CORS = "cors"
        private const val ORIGIN = "https://btvlive.gov.bd"
    }
}

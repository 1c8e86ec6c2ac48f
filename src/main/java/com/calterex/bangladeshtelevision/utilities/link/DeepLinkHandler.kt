package com.calterex.bangladeshtelevision.utilities.link

import android.app.Activity
import android.content.Intent

/** Reads a deep link that started or reached an activity. */
interface DeepLinkHandler {
    fun handleDeepLink(activity: Activity, intent: Intent?)
}

/*
 * Holds notification title and body text with nullable data and image Uris.
 */
package com.calterex.bangladeshtelevision.domain.model

import android.net.Uri

data class PushNotification(
    val title: String,
    val body: String,
    val data: Uri?,
    val imageUrl: Uri?
)

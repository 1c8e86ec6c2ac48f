/*
 * Gson request body that carries one token under the JSON key "token".
 */
package com.calterex.bangladeshtelevision.data.remote.request

import com.google.gson.annotations.SerializedName

data class AuthenticateTvRequest(
    @SerializedName("token")
    val token: String,
)

/*
 * Gson request body that sends an email, an OAuth provider name under oauth_provider, and a token
 * together.
 */
package com.calterex.bangladeshtelevision.data.remote.request

import com.google.gson.annotations.SerializedName

data class VerifyTvTokenRequest(
    @SerializedName("email")
    val email: String,
    @SerializedName("oauth_provider")
    val oauthProvider: String,
    @SerializedName("token")
    val token: String,
)

/*
 * Gson request body that sends a user's social sign-in profile: name, email, provider, provider
 * user ID, ID token and profile image.
 */
package com.calterex.bangladeshtelevision.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a required String; profileImage serializes as profile_img and providerIdToken as
 * provider_id_token.
 */
data class SocialRequestBody(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("provider")
    val provider: String,
    @SerializedName("provider_uid")
    val providerUid: String,
    @SerializedName("provider_id_token")
    val providerIdToken: String,
    @SerializedName("profile_img")
    val profileImage: String,
)

/*
 * Gson request body that describes the client device and app, serialized with snake_case keys such
 * as client_version.
 */
package com.calterex.bangladeshtelevision.data.remote.request

import com.google.gson.annotations.SerializedName

/**
 * All six fields are required non-null Strings with no defaults, so every caller must supply each
 * value.
 */
data class GenerateTvTokenRequest(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("client")
    val client: String,
    @SerializedName("client_version")
    val clientVersion: String,
    @SerializedName("os")
    val os: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("version")
    val version: String,
)

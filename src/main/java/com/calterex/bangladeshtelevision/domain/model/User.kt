/*
 * Immutable data class of six string fields for a user, including an access token and connected
 * device name.
 */
package com.calterex.bangladeshtelevision.domain.model

data class User(
    val id: String,
    val username: String,
    val email: String,
    val accessToken: String,
    val profileUrl: String,
    val connectedDeviceName: String
)

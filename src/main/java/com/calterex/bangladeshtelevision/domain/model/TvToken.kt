/*
 * Immutable pair of a token string and a Long timeToLeave, compared by value.
 */
package com.calterex.bangladeshtelevision.domain.model

data class TvToken(
    val token: String,
    val timeToLeave: Long
)

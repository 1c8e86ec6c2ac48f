/*
 * Immutable value pairing a Long total count with an image string.
 */
package com.calterex.bangladeshtelevision.domain.model

data class Count(
    val totalCount: Long,
    val maxUserImage: String
)

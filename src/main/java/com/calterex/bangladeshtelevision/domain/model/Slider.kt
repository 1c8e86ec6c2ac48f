/*
 * Immutable data class of seven string fields for one slider entry, compared by value.
 */
package com.calterex.bangladeshtelevision.domain.model

data class Slider(
    val identifier: String,
    val name: String,
    val description: String,
    val poster: String,
    val banner: String,
    val channelType: String,
    val videoUrl: String
)

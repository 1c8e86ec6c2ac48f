/*
 * Groups a list of channels under a numeric id and title.
 */
package com.calterex.bangladeshtelevision.domain.model

data class ChannelSection(
    val id: Int,
    val title: String,
    val channels: List<Channel>
)

/*
 * Bundles a timestamp, a possibly null channel and its program guides.
 */
package com.calterex.bangladeshtelevision.domain.model

data class ChannelDetail(
    val currentTime: Long,
    val channel: Channel?,
    val programGuides: List<ProgramGuide>
)

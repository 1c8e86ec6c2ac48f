/*
 * Bundles sliders, channels, a country string and an integer version together.
 */
package com.calterex.bangladeshtelevision.domain.model

data class HomeData(
    val sliders: List<Slider>,
    val channels: List<Channel>,
    val country: String,
    val currentVersion: Int
)

/*
 * Immutable value type for one channel; Kotlin derives equality, hashing and copy from every
 * constructor property, so two channels are equal only when all fields match.
 */
package com.calterex.bangladeshtelevision.domain.model

/**
 * Every property is non-null, so any code building a Channel must supply each value; properties
 * such as startTime, rating and isSlider stay plain strings with no parsing here.
 */
data class Channel(
    val banner: String,
    val videoUrl: String,
    val castingInfo: String,
    val channelId: Int,
    val channelName: String,
    val channelType: String,
    val countUrl: String,
    val countries: List<String>,
    val countryRestriction: String,
    val countryRestrictionImage: String,
    val createdAt: String,
    val description: String,
    val endTime: String,
    val genra: String,
    val homeContentPosition: Int,
    val identifier: String,
    val iphoneBaseUrl: String,
    val iphoneCurlUrl: String,
    val isHomeContent: String,
    val isSlider: String,
    val playerType: String,
    val poster: String,
    val primaryCountUrl: String,
    val rating: String,
    val secondCountUrl: String,
    val startTime: String,
    val status: String,
    val tags: String,
    val updatedAt: String,
    val urlYpe: String
)

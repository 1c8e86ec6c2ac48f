/*
 * Holds one channel record as Gson reads it from JSON, with each property bound to its snake_case
 * key through @SerializedName so the Kotlin names can differ from the keys; lists of these records
 * arrive inside HomeDataDto.
 */
package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/**
 * Nearly every property is nullable, so an absent or null key yields null instead of failing. Only
 * channelId and identifier are non-null, but Gson fills the object by reflection without this
 * constructor, so a missing channel_id reads as 0 and a missing identifier as null. Flags like
 * isSlider and times like startTime stay raw strings.
 */
data class ChannelDto(
    @SerializedName("banner") val banner: String?,
    @SerializedName("base_url") val baseUrl: String?,
    @SerializedName("casting_info") val castingInfo: String?,
    @SerializedName("channel_id") val channelId: Int,
    @SerializedName("channel_name") val channelName: String?,
    @SerializedName("channel_type") val channelType: String?,
    @SerializedName("count_url") val countUrl: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("country_restriction") val countryRestriction: String?,
    @SerializedName("country_restrict_img") val countryRestrictionImage: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("genra") val genra: String?,
    @SerializedName("home_content_position") val homeContentPosition: Int?,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("iphone_base_url") val iphoneBaseUrl: String?,
    @SerializedName("iphone_curl_url") val iphoneCurlUrl: String?,
    @SerializedName("is_home_content") val isHomeContent: String?,
    @SerializedName("is_slider") val isSlider: String?,
    @SerializedName("player_type") val playerType: String?,
    @SerializedName("poster") val poster: String?,
    @SerializedName("primary_count_url") val primaryCountUrl: String?,
    @SerializedName("rating") val rating: String?,
    @SerializedName("second_count_url") val secondCountUrl: String?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("tags") val tags: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("url_ype") val urlYpe: String?
)

/*
 * Carries a total count and an image string read by Gson, both nullable.
 */
package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

data class CountDto(
    @SerializedName("total_count") val totalCount: Long?,
    @SerializedName("max_user_image") val maxUserImage: String?
)

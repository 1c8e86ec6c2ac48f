package com.calterex.bangladeshtelevision.data.model

import com.google.gson.annotations.SerializedName

/** One programme of a channel's guide; the time stamps are in ms. */
data class ProgramGuideDto(
    @SerializedName("channel_id") val channelId: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("producer") val producer: String?,
    @SerializedName("program_date") val programDate: String?,
    @SerializedName("program_name") val programName: String?,
    @SerializedName("program_time") val programTime: String?,
    @SerializedName("am_pm") val amPm: String?,
    @SerializedName("uploaded_at") val uploadedAt: String?,
    @SerializedName("start_timestamp") val startTimeStamp: Long?,
    @SerializedName("end_timestamp") val endTimeStamp: Long?
)

/*
 * One schedule entry with channel, program, producer, date and time strings, plus Long start and
 * end timestamps.
 */
package com.calterex.bangladeshtelevision.domain.model

data class ProgramGuide(
    val channelId: String,
    val id: Int,
    val producer: String,
    val programDate: String,
    val programName: String,
    val programTime: String,
    val amPm: String,
    val uploadedAt: String,
    val startTimeStamp: Long,
    val endTimeStamp: Long
)

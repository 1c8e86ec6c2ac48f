/*
 * Pairs a current integer index with a program name string.
 */
package com.calterex.bangladeshtelevision.domain.model

data class NowWatching(
    val currentIndex: Int,
    val programName: String
)

/*
 * Holds two strings, message and name, as one value-compared data class.
 */
package com.calterex.bangladeshtelevision.domain.model

data class VerifyTvToken(
    val message: String,
    val name: String
)

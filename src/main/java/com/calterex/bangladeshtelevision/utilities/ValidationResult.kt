/*
 * Holds a validation's pass flag and an optional error message, null by default.
 */
package com.calterex.bangladeshtelevision.utilities

data class ValidationResult(
    val isSuccessful: Boolean,
    val errorMessage: String? = null
)

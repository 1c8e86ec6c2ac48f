/*
 * Signals a validation outcome: a single success object, or a failure carrying error text.
 */
package com.calterex.bangladeshtelevision.utilities

sealed class ValidationEvent {
    object Success : ValidationEvent()
    data class Failure(val error: String) : ValidationEvent()
}

package com.calterex.bangladeshtelevision.utilities.reponses

/**
 * What one backend call gave: a body, an HTTP error or a failure to reach the server, or a
 * success without a body.
 */
sealed class ApiResponse<T>

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

data class ApiErrorResponse<T>(val errorMessage: String, val code: Int) : ApiResponse<T>()

data class ApiEmptyResponse<T>(val errorMessage: String, val code: Int) : ApiResponse<T>()

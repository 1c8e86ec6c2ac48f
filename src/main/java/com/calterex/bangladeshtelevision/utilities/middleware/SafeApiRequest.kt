package com.calterex.bangladeshtelevision.utilities.middleware

import com.calterex.bangladeshtelevision.utilities.reponses.ApiEmptyResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiErrorResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiResponse
import com.calterex.bangladeshtelevision.utilities.reponses.ApiSuccessResponse
import org.json.JSONObject
import retrofit2.Response

/**
 * Runs one Retrofit call and never throws: a failure to reach the server (no network included)
 * becomes an ApiErrorResponse carrying the exception's message.
 */
abstract class SafeApiRequest {

    protected suspend fun <T> apiRequest(call: suspend () -> Response<T>): ApiResponse<T> {
        val response = try {
            call()
        } catch (e: Exception) {
            return ApiErrorResponse(e.message ?: GENERIC_ERROR, UNREACHABLE)
        }
        val body = response.body()
        return when {
            !response.isSuccessful -> ApiErrorResponse(errorMessage(response), response.code())
            body == null -> ApiEmptyResponse(EMPTY_BODY, response.code())
            else -> ApiSuccessResponse(body)
        }
    }

    /** The "message" of a JSON error body, else the HTTP reason. */
    private fun errorMessage(response: Response<*>): String {
        val message = try {
            JSONObject(response.errorBody()?.string().orEmpty()).optString("message")
        } catch (e: Exception) {
            ""
        }
        return message.ifEmpty { response.message().ifEmpty { GENERIC_ERROR } }
    }

    companion object {
        private const val GENERIC_ERROR = "Something went wrong, Please try again later"
        private const val EMPTY_BODY = "No content"
        private const val UNREACHABLE = -1
    }
}

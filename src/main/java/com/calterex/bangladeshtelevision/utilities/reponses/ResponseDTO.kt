package com.calterex.bangladeshtelevision.utilities.reponses

import com.google.gson.annotations.SerializedName

/**
 * The envelope of the token calls: the payload is null when the server gives none.
 */
data class ResponseDTO<T>(
    @SerializedName("data") val dto: T?
)

package com.calterex.bangladeshtelevision.utilities

import java.security.SecureRandom

object RandomUtils {
    private const val CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** length letters and digits, e.g. a device's user id. */
    fun randomUID(length: Int): String =
        (1..length).map { CHARACTERS[random.nextInt(CHARACTERS.length)] }.joinToString("")
}

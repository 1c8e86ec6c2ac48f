/*
 * Wraps one private SharedPreferences file with string and boolean read and write overloads and a
 * clear. Every write uses apply, so it updates memory at once and reaches disk in the background.
 */
package com.calterex.bangladeshtelevision.utilities

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference file. A key that was never written reads as the given default.
 */
class SharedPref(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * getString can still return null, so the elvis falls back to the default.
     */
    fun read(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun read(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun write(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun write(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun clear() = preferences.edit().clear().apply()

    companion object {
        private const val PREF_NAME = "btv_pref"
    }
}

package com.calterex.bangladeshtelevision.utilities.lang

import com.calterex.bangladeshtelevision.utilities.SharedPref

/**
 * The content language the backend is asked for: "bn" (Bangla, the default) or "en".
 */
class LanguageProvider(private val sharedPref: SharedPref) {

    fun getCurrentLanguage(): String = sharedPref.read(PREF_LANGUAGE, BANGLA)

    fun setCurrentLanguage(language: String) = sharedPref.write(PREF_LANGUAGE, language)

    companion object {
        private const val PREF_LANGUAGE = "pref_language"
        const val BANGLA = "bn"
        const val ENGLISH = "en"
    }
}

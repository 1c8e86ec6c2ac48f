package com.calterex.bangladeshtelevision.utilities.lang

/** A screen that reacts when the user picks another content language. */
interface LanguageChangeListener {
    fun onLanguageChanged(language: String)
}

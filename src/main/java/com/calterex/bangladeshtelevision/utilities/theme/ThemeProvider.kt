package com.calterex.bangladeshtelevision.utilities.theme

import com.calterex.bangladeshtelevision.utilities.SharedPref

/**
 * The app's theme setting, kept beside the other preferences. The app forces the light theme at
 * start (BTV), so nothing reads it yet.
 */
class ThemeProvider(private val sharedPref: SharedPref)

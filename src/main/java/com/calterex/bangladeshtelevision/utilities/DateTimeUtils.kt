package com.calterex.bangladeshtelevision.utilities

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtils {
    /** Today on the device, as the program guide is dated: yyyy-MM-dd. */
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}

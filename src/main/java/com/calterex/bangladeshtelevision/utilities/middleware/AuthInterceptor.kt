package com.calterex.bangladeshtelevision.utilities.middleware

import okhttp3.Interceptor

/** Adds the app's headers to each content request. */
interface AuthInterceptor : Interceptor

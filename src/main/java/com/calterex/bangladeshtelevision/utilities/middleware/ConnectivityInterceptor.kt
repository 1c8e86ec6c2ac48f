package com.calterex.bangladeshtelevision.utilities.middleware

import okhttp3.Interceptor

/** Fails a request before it is sent when the device has no usable network. */
interface ConnectivityInterceptor : Interceptor

/*
 * Supplies the app's FirebaseAuth instance, taken from the Firebase Kotlin extensions, as a
 * no-argument function so a lazy holder can fetch it only on first use.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.profile;

import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AuthProvider extends Lambda implements Function0 {
    public static final AuthProvider INSTANCE = new AuthProvider();

    public AuthProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return AuthKt.getAuth(Firebase.INSTANCE);
    }
}

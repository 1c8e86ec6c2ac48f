/*
 * Returns the activity's default CreationExtras when called. It serves as the extras argument of
 * ViewModelLazy in ActivateTvActivity, so the extras are read only when the view model is first
 * requested.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.activate;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CreationExtrasInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasInitializer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = this.activity.getDefaultViewModelCreationExtras();
        // Throws NullPointerException if the activity returns null extras.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}

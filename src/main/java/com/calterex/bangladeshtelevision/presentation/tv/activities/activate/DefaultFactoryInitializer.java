/*
 * Returns the activity's default ViewModelProvider.Factory on demand for ViewModelLazy. For
 * ActivateTvActivity the call dispatches to the override in Hilt_ActivateTvActivity, which wraps
 * the plain factory.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.activate;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultFactoryInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryInitializer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        // Throws NullPointerException at once if the factory is null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}

/*
 * Returns the activity's ViewModelStore on demand. ViewModelLazy in ActivateTvActivity therefore
 * keeps its view model in that store and gets the same instance back on later requests.
 */
package com.calterex.bangladeshtelevision.presentation.tv.activities.activate;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreInitializer extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreInitializer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Throws NullPointerException on a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}

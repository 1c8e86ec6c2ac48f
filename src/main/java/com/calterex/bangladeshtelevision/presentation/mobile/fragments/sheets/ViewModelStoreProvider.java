/*
 * Hands createViewModelLazy the host activity's ViewModelStore. This scopes
 * LoginBottomSheetFragment's view model to the activity, so it outlives the sheet and is shared
 * with the activity.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.sheets;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Runs only on first view model access, so the sheet must be attached at that point.
     */
    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}

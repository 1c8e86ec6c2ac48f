/*
 * Supplies the host activity's default CreationExtras to createViewModelLazy for
 * LoginBottomSheetFragment. The sheet's view model is therefore built with the activity's extras,
 * not the sheet's own.
 */
package com.calterex.bangladeshtelevision.presentation.mobile.fragments.sheets;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Runs only when the lazy view model is first read. requireActivity throws if the sheet is not
     * attached, and a null result is rejected by the not-null check.
     */
    @Override
    public final Object invoke() {
        CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultViewModelCreationExtras;
    }
}
